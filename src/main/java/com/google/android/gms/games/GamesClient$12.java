/*
 * Sends the int from result.a().f() and then result.f_() of a Players.LoadPlayersResult to
 * OnPlayersLoadedListener.a.
 */
package com.google.android.gms.games;

import com.google.android.gms.common.api.a;

class GamesClient$12 implements a.c {
    OnPlayersLoadedListener onPlayersLoadedListener;

    public void a(Players.LoadPlayersResult result) {
      onPlayersLoadedListener.a(result.a().f(), result.f_());
    }

    @Override
    public void a(Object object) {
      a((Players.LoadPlayersResult) object);
    }
}
