// Stand-in for Google Play services (sign-in, not served here): what GamesClient's files name.
package com.google.android.gms.games.leaderboard;

import com.google.android.gms.common.api.Status;

public interface Leaderboards {
    interface LoadScoresResult {
        Status a();

        Object m_();

        Object d();
    }

    interface LeaderboardMetadataResult {
        Status a();

        Object n_();
    }

    interface LoadPlayerScoreResult {
        Status a();

        Object b();
    }

    interface SubmitScoreResult {
        Status a();

        com.google.android.gms.games.leaderboard.SubmitScoreResult g_();
    }
}
