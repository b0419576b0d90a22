// Stand-in for Google Play services (sign-in, not served here): what GamesClient's files name.
package com.google.android.gms.games;

public interface OnGamesLoadedListener {
    void a(int statusCode, Object games);
}
