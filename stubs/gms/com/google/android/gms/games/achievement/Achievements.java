// Stand-in for Google Play services (sign-in, not served here): what GamesClient's files name.
package com.google.android.gms.games.achievement;

import com.google.android.gms.common.api.Status;

public interface Achievements {
    interface UpdateAchievementResult {
        Status a();

        Object b();
    }

    interface LoadAchievementsResult {
        Status a();

        Object j_();
    }
}
