/*
 * Relays a TurnBasedMultiplayer.CancelMatchResult to OnTurnBasedMatchCanceledListener.a, giving it
 * the int from result.a().f() and the value of result.b().
 */
package com.google.android.gms.games;

import com.google.android.gms.common.api.a;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchCanceledListener;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

class GamesClient$27 implements a.c {
    OnTurnBasedMatchCanceledListener onTurnBasedMatchCanceledListener;

    public void a(TurnBasedMultiplayer.CancelMatchResult result) {
      int statusCode = result.a().f();
      onTurnBasedMatchCanceledListener.a(statusCode, result.b());
    }

    /**
     * Casts the untyped argument and delegates, so the typed overload alone decides what the
     * listener receives.
     */
    @Override
    public void a(Object object) {
      a((TurnBasedMultiplayer.CancelMatchResult) object);
    }
}
