/*
 * Sends the parts of a TurnBasedMultiplayer.LeaveMatchResult to OnTurnBasedMatchLeftListener.a_:
 * first the int read through result.a().f(), then result.b().
 */
package com.google.android.gms.games;

import com.google.android.gms.common.api.a;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchLeftListener;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

class GamesClient$26 implements a.c {
    /**
     * Needs a value before any result arrives; with null, the call to a_ throws
     * NullPointerException.
     */
    OnTurnBasedMatchLeftListener onTurnBasedMatchLeftListener;

    public void a(TurnBasedMultiplayer.LeaveMatchResult result) {
      int statusCode = result.a().f();
      onTurnBasedMatchLeftListener.a_(statusCode, result.b());
    }

    @Override
    public void a(Object object) {
      a((TurnBasedMultiplayer.LeaveMatchResult) object);
    }
}
