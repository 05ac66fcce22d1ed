// Stand-in for Mapbox Navigation (not served at a usable version; needs native code): a listener the app implements.
package com.mapbox.services.android.navigation.v5.offroute;

import android.location.Location;

public interface OffRouteListener {
    void userOffRoute(Location location);
}
