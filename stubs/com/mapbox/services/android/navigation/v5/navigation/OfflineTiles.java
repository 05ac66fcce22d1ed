// Stand-in for Mapbox Navigation (not served at a usable version; needs native code): the routing tiles of an area.
package com.mapbox.services.android.navigation.v5.navigation;

import com.mapbox.geojson.BoundingBox;

public class OfflineTiles {
    final String accessToken, version;
    final BoundingBox boundingBox;

    private OfflineTiles(Builder builder) {
        accessToken = builder.accessToken;
        version = builder.version;
        boundingBox = builder.boundingBox;
    }

    public static Builder builder() { return new Builder(); }

    public static class Builder {
        private String accessToken, version;
        private BoundingBox boundingBox;

        public Builder accessToken(String accessToken) { this.accessToken = accessToken; return this; }
        public Builder version(String version) { this.version = version; return this; }
        public Builder boundingBox(BoundingBox boundingBox) { this.boundingBox = boundingBox; return this; }
        public OfflineTiles build() { return new OfflineTiles(this); }
    }
}
