// Stand-in for Mapbox Navigation (not served at a usable version; needs native code): offline routing. No routing-tile server can be had, so
// listing and downloading tiles answer with an error; routes found offline are built like NavigationRoute's.
package com.mapbox.services.android.navigation.v5.navigation;

public class MapboxOfflineRouter {
    private final String tilePath;
    private String version;

    public MapboxOfflineRouter(String tilePath) {
        this.tilePath = tilePath;
    }

    public void fetchAvailableTileVersions(String accessToken, OnTileVersionsFoundCallback callback) {
        callback.onError(new OfflineError("No routing tile server is available"));
    }

    public void downloadTiles(OfflineTiles tiles, RouteTileDownloadListener listener) {
        listener.onError(new OfflineError("No routing tile server is available"));
    }

    public void configure(String version, OnOfflineTilesConfiguredCallback callback) {
        this.version = version;
        // Reports zero tiles and reads nothing from the tile path; a non-null version is all
        // findRoute needs.
        callback.onConfigured(0);
    }

    public void findRoute(OfflineRoute offlineRoute, OnOfflineRouteFoundCallback callback) {
        if (version == null) {
            callback.onError(new OfflineError("Offline tiles are not configured in " + tilePath));
        } else {
            callback.onRouteFound(offlineRoute.route.buildRoute());
        }
    }
}
