// Stand-in for Google Play services (sign-in, not served here): what GamesClient's files name.
package com.google.android.gms.common.api;

public interface Status {
    int f();
}
