/*
 * Relays an UpdateAchievementResult to OnAchievementUpdatedListener.a with the int from
 * result.a().f() and result.b().
 */
package com.google.android.gms.games;

import com.google.android.gms.common.api.a;
import com.google.android.gms.games.achievement.Achievements.UpdateAchievementResult;
import com.google.android.gms.games.achievement.OnAchievementUpdatedListener;

class GamesClient$9 implements a.c {
    /**
     * Must be non-null when a result arrives, since the typed method calls it directly.
     */
    OnAchievementUpdatedListener onAchievementUpdatedListener;

    public void a(UpdateAchievementResult result) {
      int statusCode = result.a().f();
      onAchievementUpdatedListener.a(statusCode, result.b());
    }

    @Override
    public void a(Object object) {
      a((UpdateAchievementResult) object);
    }
}
