// Stand-in for Google Play services (sign-in, not served here): what GamesClient's files name.
package com.google.android.gms.games.multiplayer;

import com.google.android.gms.common.api.Status;

public interface Invitations {
    interface LoadInvitationsResult {
        Status a();

        Object l_();
    }
}
