/*
 * Converts a TurnBasedMultiplayer.InitiateMatchResult into a call on
 * OnTurnBasedMatchInitiatedListener.a with the int read through result.a().f() and result.b().
 */
package com.google.android.gms.games;

import com.google.android.gms.common.api.a;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchInitiatedListener;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

class GamesClient$16 implements a.c {
    /**
     * Must be assigned before a result arrives; a null listener makes the typed method throw
     * NullPointerException.
     */
    OnTurnBasedMatchInitiatedListener onTurnBasedMatchInitiatedListener;

    public void a(TurnBasedMultiplayer.InitiateMatchResult result) {
      int statusCode = result.a().f();
      onTurnBasedMatchInitiatedListener.a(statusCode, result.b());
    }

    @Override
    public void a(Object object) {
      a((TurnBasedMultiplayer.InitiateMatchResult) object);
    }
}
