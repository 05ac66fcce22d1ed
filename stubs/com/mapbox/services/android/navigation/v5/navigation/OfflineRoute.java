// Stand-in for Mapbox Navigation (not served at a usable version; needs native code): an offline route request, made from an online one.
package com.mapbox.services.android.navigation.v5.navigation;

public class OfflineRoute {
    final NavigationRoute route;

    private OfflineRoute(NavigationRoute route) {
        this.route = route;
    }

    public static Builder builder(NavigationRoute.Builder onlineBuilder) { return new Builder(onlineBuilder); }

    public static class Builder {
        private final NavigationRoute.Builder onlineBuilder;

        Builder(NavigationRoute.Builder onlineBuilder) { this.onlineBuilder = onlineBuilder; }

        public OfflineRoute build() { return new OfflineRoute(onlineBuilder.build()); }
    }
}
