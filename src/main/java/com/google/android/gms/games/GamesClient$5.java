/*
 * Adapts a Leaderboards.SubmitScoreResult for OnScoreSubmittedListener: it takes the DataHolder
 * from result.g_().a(), wraps it in a new SubmitScoreResult and passes that along with the int
 * from result.a().f().
 */
package com.google.android.gms.games;

import com.google.android.gms.common.api.a;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.leaderboard.Leaderboards;
import com.google.android.gms.games.leaderboard.OnScoreSubmittedListener;
import com.google.android.gms.games.leaderboard.SubmitScoreResult;

class GamesClient$5 implements a.c {
    OnScoreSubmittedListener onScoreSubmittedListener;

    public void a(Leaderboards.SubmitScoreResult result) {
      int statusCode = result.a().f();
      DataHolder holder = result.g_().a();
      // Two types share the simple name here: the parameter is the nested
      // Leaderboards.SubmitScoreResult, while this one is the imported top-level type built from
      // the holder.
      SubmitScoreResult submitResult = new SubmitScoreResult(holder);
      onScoreSubmittedListener.a(statusCode, submitResult);
    }

    @Override
    public void a(Object object) {
      a((Leaderboards.SubmitScoreResult) object);
    }
}
