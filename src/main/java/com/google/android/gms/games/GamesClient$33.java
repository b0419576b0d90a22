/*
 * Delivers a Leaderboards.LeaderboardMetadataResult to OnLeaderboardMetadataLoadedListener.a as
 * the int from result.a().f() and the value returned by result.n_().
 */
package com.google.android.gms.games;

import com.google.android.gms.common.api.a;
import com.google.android.gms.games.leaderboard.Leaderboards;
import com.google.android.gms.games.leaderboard.OnLeaderboardMetadataLoadedListener;

class GamesClient$33 implements a.c {
    OnLeaderboardMetadataLoadedListener onLeaderboardMetadataLoadedListener;

    public void a(Leaderboards.LeaderboardMetadataResult result) {
      int statusCode = result.a().f();
      onLeaderboardMetadataLoadedListener.a(statusCode, result.n_());
    }

    /**
     * Untyped entry; a non-null argument of another type throws ClassCastException at the cast.
     */
    @Override
    public void a(Object object) {
      a((Leaderboards.LeaderboardMetadataResult) object);
    }
}
