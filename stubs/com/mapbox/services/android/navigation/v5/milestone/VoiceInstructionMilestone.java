// Stand-in for Mapbox Navigation (not served at a usable version; needs native code): a milestone that is spoken.
package com.mapbox.services.android.navigation.v5.milestone;

public class VoiceInstructionMilestone extends Milestone {
    public VoiceInstructionMilestone(String announcement) {
        super(announcement);
    }

    public String getAnnouncement() { return getInstruction(); }
}
