/*
 * Deprecated final class that declares no members of its own.
 */
package com.google.android.gms.games;

@Deprecated
public final class GamesClient$Builder {
}
