/*
 * Forwards an Achievements.LoadAchievementsResult to OnAchievementsLoadedListener.a as the int
 * from result.a().f() and the value of result.j_().
 */
package com.google.android.gms.games;

import com.google.android.gms.common.api.a;
import com.google.android.gms.games.achievement.Achievements;
import com.google.android.gms.games.achievement.OnAchievementsLoadedListener;

class GamesClient$7 implements a.c {
    OnAchievementsLoadedListener onAchievementsLoadedListener;

    public void a(Achievements.LoadAchievementsResult result) {
      int statusCode = result.a().f();
      onAchievementsLoadedListener.a(statusCode, result.j_());
    }

    /**
     * Casts and delegates; a null argument reaches the typed overload and fails at result.a().
     */
    @Override
    public void a(Object object) {
      a((Achievements.LoadAchievementsResult) object);
    }
}
