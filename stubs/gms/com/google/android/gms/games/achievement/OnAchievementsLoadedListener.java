// Stand-in for Google Play services (sign-in, not served here): what GamesClient's files name.
package com.google.android.gms.games.achievement;

public interface OnAchievementsLoadedListener {
    void a(int statusCode, Object achievements);
}
