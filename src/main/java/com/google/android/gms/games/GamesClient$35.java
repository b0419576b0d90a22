/*
 * Passes a Leaderboards.LoadPlayerScoreResult on to OnPlayerLeaderboardScoreLoadedListener.a, with
 * the int read through result.a().f() and the value of result.b().
 */
package com.google.android.gms.games;

import com.google.android.gms.common.api.a;
import com.google.android.gms.games.leaderboard.Leaderboards;
import com.google.android.gms.games.leaderboard.OnPlayerLeaderboardScoreLoadedListener;

class GamesClient$35 implements a.c {
    OnPlayerLeaderboardScoreLoadedListener onPlayerLeaderboardScoreLoadedListener;

    public void a(Leaderboards.LoadPlayerScoreResult result) {
      int statusCode = result.a().f();
      onPlayerLeaderboardScoreLoadedListener.a(statusCode, result.b());
    }

    /**
     * Casts and delegates; the typed overload is where the listener is called.
     */
    @Override
    public void a(Object object) {
      a((Leaderboards.LoadPlayerScoreResult) object);
    }
}
