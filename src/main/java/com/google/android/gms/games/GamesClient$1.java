/*
 * Unwraps a Players.LoadPlayersResult into OnPlayersLoadedListener.a, passing the int from
 * result.a().f() first and result.f_() second.
 */
package com.google.android.gms.games;

import com.google.android.gms.common.api.a;

class GamesClient$1 implements a.c {
    OnPlayersLoadedListener onPlayersLoadedListener;

    public void a(Players.LoadPlayersResult result) {
      onPlayersLoadedListener.a(result.a().f(), result.f_());
    }

    @Override
    public void a(Object object) {
      a((Players.LoadPlayersResult) object);
    }
}
