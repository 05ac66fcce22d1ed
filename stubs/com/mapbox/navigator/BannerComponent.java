// Stand-in for Mapbox Navigation (not served at a usable version; needs native code): a part of a banner section.
package com.mapbox.navigator;

public class BannerComponent {
    private final String text;

    public BannerComponent(String text) {
        this.text = text;
    }

    public String getText() { return text; }
}
