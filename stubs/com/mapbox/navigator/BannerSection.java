// Stand-in for Mapbox Navigation (not served at a usable version; needs native code): a banner section.
package com.mapbox.navigator;

import java.util.List;

public class BannerSection {
    private final String text, type, modifier;
    private final Integer degrees;

    /**
     * Driving side and components are dropped and have no getters.
     */
    public BannerSection(String text, String type, String modifier, Integer degrees, String drivingSide,
            List<?> components) {
        this.text = text;
        this.type = type;
        this.modifier = modifier;
        this.degrees = degrees;
    }

    public String getText() { return text; }
    public String getType() { return type; }
    public String getModifier() { return modifier; }
    public Integer getDegrees() { return degrees; }
}
