// Stand-in for Mapbox Navigation (not served at a usable version; needs native code): a listener the app implements.
package com.mapbox.services.android.navigation.v5.navigation;



public interface RouteTileDownloadListener {
    void onProgressUpdate(int percent);
    void onCompletion();
    void onError(OfflineError error);
}
