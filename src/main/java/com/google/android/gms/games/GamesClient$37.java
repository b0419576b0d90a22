/*
 * Forwards a Leaderboards.LoadScoresResult in three arguments: result.a().f(), result.m_() and
 * result.d() reach OnLeaderboardScoresLoadedListener.a in that order.
 */
package com.google.android.gms.games;

import com.google.android.gms.common.api.a;
import com.google.android.gms.games.leaderboard.Leaderboards;
import com.google.android.gms.games.leaderboard.OnLeaderboardScoresLoadedListener;

class GamesClient$37 implements a.c {
    /**
     * Needs to be set before delivery, since the typed method calls it without a null check.
     */
    OnLeaderboardScoresLoadedListener onLeaderboardScoresLoadedListener;

    public void a(Leaderboards.LoadScoresResult result) {
      int statusCode = result.a().f();
      onLeaderboardScoresLoadedListener.a(statusCode, result.m_(), result.d());
    }

    @Override
    public void a(Object object) {
      a((Leaderboards.LoadScoresResult) object);
    }
}
