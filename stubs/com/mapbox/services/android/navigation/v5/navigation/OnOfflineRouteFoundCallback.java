// Stand-in for Mapbox Navigation (not served at a usable version; needs native code): a listener the app implements.
package com.mapbox.services.android.navigation.v5.navigation;

import com.mapbox.api.directions.v5.models.DirectionsRoute;

public interface OnOfflineRouteFoundCallback {
    void onRouteFound(DirectionsRoute route);
    void onError(OfflineError error);
}
