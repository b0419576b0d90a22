/*
 * Turns a Leaderboards.LoadScoresResult into three arguments for
 * OnLeaderboardScoresLoadedListener.a: the int from result.a().f(), then result.m_(), then
 * result.d().
 */
package com.google.android.gms.games;

import com.google.android.gms.common.api.a;
import com.google.android.gms.games.leaderboard.Leaderboards;
import com.google.android.gms.games.leaderboard.OnLeaderboardScoresLoadedListener;

class GamesClient$2 implements a.c {
    OnLeaderboardScoresLoadedListener onLeaderboardScoresLoadedListener;

    public void a(Leaderboards.LoadScoresResult result) {
      int statusCode = result.a().f();
      onLeaderboardScoresLoadedListener.a(statusCode, result.m_(), result.d());
    }

    /**
     * The cast throws ClassCastException for a non-null argument of another type.
     */
    @Override
    public void a(Object object) {
      a((Leaderboards.LoadScoresResult) object);
    }
}
