/*
 * Accepts a TurnBasedMultiplayer.CancelMatchResult and ignores it; no listener is held or called.
 */
package com.google.android.gms.games;

import com.google.android.gms.common.api.a;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

class GamesClient$28 implements a.c {
    public void a(TurnBasedMultiplayer.CancelMatchResult result) {}

    /**
     * The cast still runs, so a non-null argument of another type throws ClassCastException.
     */
    @Override
    public void a(Object object) {
      a((TurnBasedMultiplayer.CancelMatchResult) object);
    }
}
