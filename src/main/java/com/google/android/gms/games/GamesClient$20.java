/*
 * Adapts a TurnBasedMultiplayer.UpdateMatchResult for OnTurnBasedMatchUpdatedListener, calling b_
 * with the int from result.a().f() and result.b().
 */
package com.google.android.gms.games;

import com.google.android.gms.common.api.a;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchUpdatedListener;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

class GamesClient$20 implements a.c {
    /**
     * Read on every result; it has to be non-null by then, or the call to b_ throws
     * NullPointerException.
     */
    OnTurnBasedMatchUpdatedListener onTurnBasedMatchUpdatedListener;

    public void a(TurnBasedMultiplayer.UpdateMatchResult result) {
      int statusCode = result.a().f();
      onTurnBasedMatchUpdatedListener.b_(statusCode, result.b());
    }

    @Override
    public void a(Object object) {
      a((TurnBasedMultiplayer.UpdateMatchResult) object);
    }
}
