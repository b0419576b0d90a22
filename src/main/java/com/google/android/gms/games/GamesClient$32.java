/*
 * Hands a TurnBasedMultiplayer.LoadMatchResult to OnTurnBasedMatchLoadedListener.a, supplying the
 * int from result.a().f() and then result.b().
 */
package com.google.android.gms.games;

import com.google.android.gms.common.api.a;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchLoadedListener;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

class GamesClient$32 implements a.c {
    OnTurnBasedMatchLoadedListener onTurnBasedMatchLoadedListener;

    public void a(TurnBasedMultiplayer.LoadMatchResult result) {
      int statusCode = result.a().f();
      onTurnBasedMatchLoadedListener.a(statusCode, result.b());
    }

    /**
     * The cast picks the LoadMatchResult overload; a null argument fails later, at result.a().
     */
    @Override
    public void a(Object object) {
      a((TurnBasedMultiplayer.LoadMatchResult) object);
    }
}
