/*
 * Delivers a TurnBasedMultiplayer.InitiateMatchResult to OnTurnBasedMatchInitiatedListener.a, the
 * int from result.a().f() first and result.b() second.
 */
package com.google.android.gms.games;

import com.google.android.gms.common.api.a;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchInitiatedListener;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

class GamesClient$17 implements a.c {
    OnTurnBasedMatchInitiatedListener onTurnBasedMatchInitiatedListener;

    public void a(TurnBasedMultiplayer.InitiateMatchResult result) {
      int statusCode = result.a().f();
      onTurnBasedMatchInitiatedListener.a(statusCode, result.b());
    }

    /**
     * Routes the untyped call through a cast to the InitiateMatchResult overload, which does the
     * forwarding.
     */
    @Override
    public void a(Object object) {
      a((TurnBasedMultiplayer.InitiateMatchResult) object);
    }
}
