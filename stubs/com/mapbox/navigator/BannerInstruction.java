// Stand-in for Mapbox Navigation (not served at a usable version; needs native code): the banner of the current step.
package com.mapbox.navigator;

public class BannerInstruction {
    private final BannerSection primary;

    public BannerInstruction(BannerSection primary) {
        this.primary = primary;
    }

    public BannerSection getPrimary() { return primary; }
}
