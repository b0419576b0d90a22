/*
 * Wraps the DataHolder returned by result.g_().a() in a new leaderboard SubmitScoreResult and
 * reports it, with the int from result.a().f(), to OnScoreSubmittedListener.a.
 */
package com.google.android.gms.games;

import com.google.android.gms.common.api.a;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.leaderboard.Leaderboards;
import com.google.android.gms.games.leaderboard.OnScoreSubmittedListener;
import com.google.android.gms.games.leaderboard.SubmitScoreResult;

class GamesClient$6 implements a.c {
    OnScoreSubmittedListener onScoreSubmittedListener;

    public void a(Leaderboards.SubmitScoreResult result) {
      int statusCode = result.a().f();
      DataHolder holder = result.g_().a();
      // A fresh wrapper is built on each call; the unqualified SubmitScoreResult is the imported
      // top-level type, not the nested parameter type.
      SubmitScoreResult submitResult = new SubmitScoreResult(holder);
      onScoreSubmittedListener.a(statusCode, submitResult);
    }

    @Override
    public void a(Object object) {
      a((Leaderboards.SubmitScoreResult) object);
    }
}
