/*
 * Feeds a GamesMetadata.LoadGamesResult to OnGamesLoadedListener.a as the int from result.a().f()
 * plus the value of result.k_().
 */
package com.google.android.gms.games;

import com.google.android.gms.common.api.a;

class GamesClient$13 implements a.c {
    OnGamesLoadedListener onGamesLoadedListener;

    public void a(GamesMetadata.LoadGamesResult result) {
      onGamesLoadedListener.a(result.a().f(), result.k_());
    }

    @Override
    public void a(Object object) {
      a((GamesMetadata.LoadGamesResult) object);
    }
}
