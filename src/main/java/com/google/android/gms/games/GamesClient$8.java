/*
 * Passes an UpdateAchievementResult to OnAchievementUpdatedListener.a, first the int read through
 * result.a().f(), then result.b().
 */
package com.google.android.gms.games;

import com.google.android.gms.common.api.a;
import com.google.android.gms.games.achievement.Achievements.UpdateAchievementResult;
import com.google.android.gms.games.achievement.OnAchievementUpdatedListener;

class GamesClient$8 implements a.c {
    OnAchievementUpdatedListener onAchievementUpdatedListener;

    public void a(UpdateAchievementResult result) {
      int statusCode = result.a().f();
      onAchievementUpdatedListener.a(statusCode, result.b());
    }

    /**
     * A non-null argument of another type throws ClassCastException at this cast.
     */
    @Override
    public void a(Object object) {
      a((UpdateAchievementResult) object);
    }
}
