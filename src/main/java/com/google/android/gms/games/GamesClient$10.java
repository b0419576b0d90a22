/*
 * Forwards an UpdateAchievementResult to OnAchievementUpdatedListener.a as the int from
 * result.a().f() followed by result.b().
 */
package com.google.android.gms.games;

import com.google.android.gms.common.api.a;
import com.google.android.gms.games.achievement.Achievements.UpdateAchievementResult;
import com.google.android.gms.games.achievement.OnAchievementUpdatedListener;

class GamesClient$10 implements a.c {
    OnAchievementUpdatedListener onAchievementUpdatedListener;

    public void a(UpdateAchievementResult result) {
      int statusCode = result.a().f();
      onAchievementUpdatedListener.a(statusCode, result.b());
    }

    /**
     * Bridge for the untyped interface method; a non-null argument of another type throws
     * ClassCastException here.
     */
    @Override
    public void a(Object object) {
      a((UpdateAchievementResult) object);
    }
}
