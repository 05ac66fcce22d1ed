// Stand-in for Mapbox Navigation (not served at a usable version; needs native code): the speech player. It speaks through Android's
// TextToSpeech when the device has an engine, and always keeps the last text it was given.
package com.mapbox.services.android.navigation.ui.v5.voice;

import android.content.Context;
import android.speech.tts.TextToSpeech;

public class NavigationSpeechPlayer {
    private final TextToSpeech textToSpeech;
    private boolean muted;
    private String lastAnnouncement;

    public NavigationSpeechPlayer(Context context) {
        textToSpeech = new TextToSpeech(context.getApplicationContext(), status -> { });
    }

    public void play(SpeechAnnouncement announcement) {
        lastAnnouncement = announcement.announcement();
        if (!muted && lastAnnouncement != null) {
            textToSpeech.speak(lastAnnouncement, TextToSpeech.QUEUE_ADD, null, lastAnnouncement);
        }
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
        if (muted) textToSpeech.stop();
    }

    public boolean isMuted() { return muted; }

    public String getLastAnnouncement() { return lastAnnouncement; }

    public void onDestroy() {
        textToSpeech.shutdown();
    }
}
