/*
 * Unpacks a TurnBasedMultiplayer.LeaveMatchResult and calls OnTurnBasedMatchLeftListener.a_ with
 * the int from result.a().f() and with result.b().
 */
package com.google.android.gms.games;

import com.google.android.gms.common.api.a;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchLeftListener;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

class GamesClient$25 implements a.c {
    OnTurnBasedMatchLeftListener onTurnBasedMatchLeftListener;

    public void a(TurnBasedMultiplayer.LeaveMatchResult result) {
      int statusCode = result.a().f();
      onTurnBasedMatchLeftListener.a_(statusCode, result.b());
    }

    /**
     * A non-null argument that is not a LeaveMatchResult throws ClassCastException before a_ runs.
     */
    @Override
    public void a(Object object) {
      a((TurnBasedMultiplayer.LeaveMatchResult) object);
    }
}
