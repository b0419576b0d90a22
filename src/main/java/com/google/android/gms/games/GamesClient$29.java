/*
 * Implements RealTimeMultiplayer.ReliableMessageSentCallback by passing status code, token id and
 * recipient id unchanged, in the same order, to RealTimeReliableMessageSentListener.a.
 */
package com.google.android.gms.games;

import com.google.android.gms.games.multiplayer.realtime.RealTimeMultiplayer;
import com.google.android.gms.games.multiplayer.realtime.RealTimeReliableMessageSentListener;

class GamesClient$29 implements RealTimeMultiplayer.ReliableMessageSentCallback {
    RealTimeReliableMessageSentListener realTimeReliableMessageSentListener;

    @Override
    public void a(int statusCode, int tokenId, String recipientId) {
      realTimeReliableMessageSentListener.a(statusCode, tokenId, recipientId);
    }
}
