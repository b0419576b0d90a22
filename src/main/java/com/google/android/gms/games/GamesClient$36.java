/*
 * Spreads a Leaderboards.LoadScoresResult over three arguments of
 * OnLeaderboardScoresLoadedListener.a: the int from result.a().f(), result.m_() and result.d().
 */
package com.google.android.gms.games;

import com.google.android.gms.common.api.a;
import com.google.android.gms.games.leaderboard.Leaderboards;
import com.google.android.gms.games.leaderboard.OnLeaderboardScoresLoadedListener;

class GamesClient$36 implements a.c {
    OnLeaderboardScoresLoadedListener onLeaderboardScoresLoadedListener;

    public void a(Leaderboards.LoadScoresResult result) {
      int statusCode = result.a().f();
      onLeaderboardScoresLoadedListener.a(statusCode, result.m_(), result.d());
    }

    /**
     * A non-null argument of another type throws ClassCastException here.
     */
    @Override
    public void a(Object object) {
      a((Leaderboards.LoadScoresResult) object);
    }
}
