/*
 * Splits a TurnBasedMultiplayer.InitiateMatchResult into the int from result.a().f() and
 * result.b(), and passes both to OnTurnBasedMatchInitiatedListener.a.
 */
package com.google.android.gms.games;

import com.google.android.gms.common.api.a;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchInitiatedListener;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

class GamesClient$18 implements a.c {
    OnTurnBasedMatchInitiatedListener onTurnBasedMatchInitiatedListener;

    public void a(TurnBasedMultiplayer.InitiateMatchResult result) {
      int statusCode = result.a().f();
      onTurnBasedMatchInitiatedListener.a(statusCode, result.b());
    }

    /**
     * A non-null argument that is not an InitiateMatchResult throws ClassCastException before the
     * listener is reached.
     */
    @Override
    public void a(Object object) {
      a((TurnBasedMultiplayer.InitiateMatchResult) object);
    }
}
