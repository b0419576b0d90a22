/*
 * Hands the parts of a TurnBasedMultiplayer.UpdateMatchResult to
 * OnTurnBasedMatchUpdatedListener.b_: the int from result.a().f(), then result.b().
 */
package com.google.android.gms.games;

import com.google.android.gms.common.api.a;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchUpdatedListener;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

class GamesClient$21 implements a.c {
    OnTurnBasedMatchUpdatedListener onTurnBasedMatchUpdatedListener;

    public void a(TurnBasedMultiplayer.UpdateMatchResult result) {
      int statusCode = result.a().f();
      onTurnBasedMatchUpdatedListener.b_(statusCode, result.b());
    }

    /**
     * Narrowing bridge: a null argument passes the cast and then fails at result.a() in the typed
     * overload.
     */
    @Override
    public void a(Object object) {
      a((TurnBasedMultiplayer.UpdateMatchResult) object);
    }
}
