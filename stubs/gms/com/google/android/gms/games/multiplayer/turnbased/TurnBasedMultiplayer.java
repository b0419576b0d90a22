// Stand-in for Google Play services (sign-in, not served here): what GamesClient's files name.
package com.google.android.gms.games.multiplayer.turnbased;

import com.google.android.gms.common.api.Status;

public interface TurnBasedMultiplayer {
    interface InitiateMatchResult {
        Status a();

        Object b();
    }

    interface UpdateMatchResult {
        Status a();

        Object b();
    }

    interface LeaveMatchResult {
        Status a();

        Object b();
    }

    interface CancelMatchResult {
        Status a();

        Object b();
    }

    interface LoadMatchesResult {
        Status a();

        Object i_();
    }

    interface LoadMatchResult {
        Status a();

        Object b();
    }
}
