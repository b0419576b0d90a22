/*
 * Unwraps a Leaderboards.LeaderboardMetadataResult: the int from result.a().f() and result.n_() go
 * to OnLeaderboardMetadataLoadedListener.a.
 */
package com.google.android.gms.games;

import com.google.android.gms.common.api.a;
import com.google.android.gms.games.leaderboard.Leaderboards;
import com.google.android.gms.games.leaderboard.OnLeaderboardMetadataLoadedListener;

class GamesClient$34 implements a.c {
    /**
     * Has to hold a listener before a result is delivered; otherwise the typed method throws
     * NullPointerException.
     */
    OnLeaderboardMetadataLoadedListener onLeaderboardMetadataLoadedListener;

    public void a(Leaderboards.LeaderboardMetadataResult result) {
      int statusCode = result.a().f();
      onLeaderboardMetadataLoadedListener.a(statusCode, result.n_());
    }

    @Override
    public void a(Object object) {
      a((Leaderboards.LeaderboardMetadataResult) object);
    }
}
