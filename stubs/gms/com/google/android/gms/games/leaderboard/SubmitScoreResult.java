// Stand-in for Google Play services (sign-in, not served here): what GamesClient's files name.
package com.google.android.gms.games.leaderboard;

import com.google.android.gms.common.data.DataHolder;

public class SubmitScoreResult {
    private final DataHolder holder;

    public SubmitScoreResult(DataHolder holder) {
        this.holder = holder;
    }

    public DataHolder a() {
        return holder;
    }
}
