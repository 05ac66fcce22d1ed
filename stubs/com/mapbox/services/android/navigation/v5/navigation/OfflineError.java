// Stand-in for Mapbox Navigation (not served at a usable version; needs native code): an offline routing error.
package com.mapbox.services.android.navigation.v5.navigation;

public class OfflineError {
    private final String message;

    public OfflineError(String message) {
        this.message = message;
    }

    public String getMessage() { return message; }
}
