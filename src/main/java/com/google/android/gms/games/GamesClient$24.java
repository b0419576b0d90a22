/*
 * Forwards a TurnBasedMultiplayer.UpdateMatchResult: result.a().f() supplies the int and
 * result.b() the second argument of OnTurnBasedMatchUpdatedListener.b_.
 */
package com.google.android.gms.games;

import com.google.android.gms.common.api.a;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchUpdatedListener;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

class GamesClient$24 implements a.c {
    OnTurnBasedMatchUpdatedListener onTurnBasedMatchUpdatedListener;

    public void a(TurnBasedMultiplayer.UpdateMatchResult result) {
      int statusCode = result.a().f();
      onTurnBasedMatchUpdatedListener.b_(statusCode, result.b());
    }

    /**
     * Delegates through a cast; the typed overload is the only place the listener is called.
     */
    @Override
    public void a(Object object) {
      a((TurnBasedMultiplayer.UpdateMatchResult) object);
    }
}
