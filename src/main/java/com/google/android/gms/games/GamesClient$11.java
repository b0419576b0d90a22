/*
 * Relays an UpdateAchievementResult to its OnAchievementUpdatedListener: the int from
 * result.a().f(), then result.b(), both passed unchanged.
 */
package com.google.android.gms.games;

import com.google.android.gms.common.api.a;
import com.google.android.gms.games.achievement.Achievements.UpdateAchievementResult;
import com.google.android.gms.games.achievement.OnAchievementUpdatedListener;

class GamesClient$11 implements a.c {
    OnAchievementUpdatedListener onAchievementUpdatedListener;

    public void a(UpdateAchievementResult result) {
      int statusCode = result.a().f();
      onAchievementUpdatedListener.a(statusCode, result.b());
    }

    /**
     * The cast narrows the untyped call to the typed overload; a null argument passes the cast and
     * fails at result.a().
     */
    @Override
    public void a(Object object) {
      a((UpdateAchievementResult) object);
    }
}
