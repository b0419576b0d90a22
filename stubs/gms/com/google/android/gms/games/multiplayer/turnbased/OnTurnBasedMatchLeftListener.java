// Stand-in for Google Play services (sign-in, not served here): what GamesClient's files name.
package com.google.android.gms.games.multiplayer.turnbased;

public interface OnTurnBasedMatchLeftListener {
    void a_(int statusCode, Object match);
}
