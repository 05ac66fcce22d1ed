// Stand-in for Mapbox Navigation (not served at a usable version; needs native code): a listener the app implements.
package com.mapbox.services.android.navigation.v5.route;

import com.mapbox.api.directions.v5.models.DirectionsRoute;

public interface FasterRouteListener {
    void fasterRouteFound(DirectionsRoute directionsRoute);
}
