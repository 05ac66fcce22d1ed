// Stand-in for Mapbox Navigation (not served at a usable version; needs native code): a point of the route worth telling the driver.
package com.mapbox.services.android.navigation.v5.milestone;

public class Milestone {
    private final String instruction;

    public Milestone(String instruction) {
        this.instruction = instruction;
    }

    public String getInstruction() { return instruction; }
}
