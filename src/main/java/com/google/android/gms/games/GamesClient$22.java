/*
 * Forwards a TurnBasedMultiplayer.UpdateMatchResult to OnTurnBasedMatchUpdatedListener.b_ as two
 * values, the int taken from result.a().f() and result.b().
 */
package com.google.android.gms.games;

import com.google.android.gms.common.api.a;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchUpdatedListener;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

class GamesClient$22 implements a.c {
    OnTurnBasedMatchUpdatedListener onTurnBasedMatchUpdatedListener;

    public void a(TurnBasedMultiplayer.UpdateMatchResult result) {
      int statusCode = result.a().f();
      onTurnBasedMatchUpdatedListener.b_(statusCode, result.b());
    }

    /**
     * Casting to UpdateMatchResult selects the typed overload; a non-null argument of another type
     * throws ClassCastException here.
     */
    @Override
    public void a(Object object) {
      a((TurnBasedMultiplayer.UpdateMatchResult) object);
    }
}
