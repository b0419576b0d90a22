/*
 * Deprecated final GooglePlayServicesClient implementation that declares no members of its own.
 */
package com.google.android.gms.games;

import com.google.android.gms.common.GooglePlayServicesClient;

@Deprecated
public final class GamesClient implements GooglePlayServicesClient {
}
