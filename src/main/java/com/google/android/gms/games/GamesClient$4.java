/*
 * Delivers a Leaderboards.LoadScoresResult to OnLeaderboardScoresLoadedListener.a as the int from
 * result.a().f() followed by result.m_() and result.d().
 */
package com.google.android.gms.games;

import com.google.android.gms.common.api.a;
import com.google.android.gms.games.leaderboard.Leaderboards;
import com.google.android.gms.games.leaderboard.OnLeaderboardScoresLoadedListener;

class GamesClient$4 implements a.c {
    OnLeaderboardScoresLoadedListener onLeaderboardScoresLoadedListener;

    public void a(Leaderboards.LoadScoresResult result) {
      int statusCode = result.a().f();
      onLeaderboardScoresLoadedListener.a(statusCode, result.m_(), result.d());
    }

    /**
     * Bridges the untyped interface call to the LoadScoresResult overload through a cast.
     */
    @Override
    public void a(Object object) {
      a((Leaderboards.LoadScoresResult) object);
    }
}
