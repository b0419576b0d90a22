/*
 * Passes a TurnBasedMultiplayer.UpdateMatchResult to OnTurnBasedMatchUpdatedListener.b_, with the
 * int from result.a().f() and result.b() as its two arguments.
 */
package com.google.android.gms.games;

import com.google.android.gms.common.api.a;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchUpdatedListener;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

class GamesClient$19 implements a.c {
    OnTurnBasedMatchUpdatedListener onTurnBasedMatchUpdatedListener;

    public void a(TurnBasedMultiplayer.UpdateMatchResult result) {
      int statusCode = result.a().f();
      onTurnBasedMatchUpdatedListener.b_(statusCode, result.b());
    }

    /**
     * Untyped entry point; it only casts and delegates, so all forwarding happens in the typed
     * overload above.
     */
    @Override
    public void a(Object object) {
      a((TurnBasedMultiplayer.UpdateMatchResult) object);
    }
}
