// Stand-in for Google Play services (sign-in, not served here): what GamesClient's files name.
package com.google.android.gms.games;

import com.google.android.gms.common.api.Status;

public interface Players {
    interface LoadPlayersResult {
        Status a();

        Object f_();
    }
}
