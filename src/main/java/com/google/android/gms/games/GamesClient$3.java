/*
 * Forwards a Leaderboards.LoadScoresResult to OnLeaderboardScoresLoadedListener.a as three
 * arguments in order: the int from result.a().f(), result.m_(), result.d().
 */
package com.google.android.gms.games;

import com.google.android.gms.common.api.a;
import com.google.android.gms.games.leaderboard.Leaderboards;
import com.google.android.gms.games.leaderboard.OnLeaderboardScoresLoadedListener;

class GamesClient$3 implements a.c {
    OnLeaderboardScoresLoadedListener onLeaderboardScoresLoadedListener;

    public void a(Leaderboards.LoadScoresResult result) {
      int statusCode = result.a().f();
      onLeaderboardScoresLoadedListener.a(statusCode, result.m_(), result.d());
    }

    /**
     * Untyped entry point that only casts and delegates to the typed overload.
     */
    @Override
    public void a(Object object) {
      a((Leaderboards.LoadScoresResult) object);
    }
}
