// Stand-in for Mapbox Navigation (not served at a usable version; needs native code): a text to speak.
package com.mapbox.services.android.navigation.ui.v5.voice;

import com.mapbox.services.android.navigation.v5.milestone.VoiceInstructionMilestone;

public class SpeechAnnouncement {
    private final String announcement;

    private SpeechAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public String announcement() { return announcement; }

    public static Builder builder() { return new Builder(); }

    public static class Builder {
        private String announcement;

        public Builder voiceInstructionMilestone(VoiceInstructionMilestone milestone) {
            announcement = milestone.getAnnouncement();
            return this;
        }

        public Builder announcement(String announcement) {
            this.announcement = announcement;
            return this;
        }

        public SpeechAnnouncement build() { return new SpeechAnnouncement(announcement); }
    }
}
