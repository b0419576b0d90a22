/*
 * Converts a TurnBasedMultiplayer.LoadMatchesResult into a call on
 * OnTurnBasedMatchesLoadedListener.a with the int from result.a().f() and result.i_().
 */
package com.google.android.gms.games;

import com.google.android.gms.common.api.a;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchesLoadedListener;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

class GamesClient$31 implements a.c {
    /**
     * Read on each delivery; a null value here makes the typed method throw NullPointerException.
     */
    OnTurnBasedMatchesLoadedListener onTurnBasedMatchesLoadedListener;

    public void a(TurnBasedMultiplayer.LoadMatchesResult result) {
      int statusCode = result.a().f();
      onTurnBasedMatchesLoadedListener.a(statusCode, result.i_());
    }

    @Override
    public void a(Object object) {
      a((TurnBasedMultiplayer.LoadMatchesResult) object);
    }
}
