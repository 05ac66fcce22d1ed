// Stand-in for Mapbox Navigation (not served at a usable version; needs native code): the speech player. It speaks through Android's
// TextToSpeech when the device has an engine.
package com.mapbox.services.android.navigation.ui.v5.voice;

import android.content.Context;
import android.speech.tts.TextToSpeech;

public class NavigationSpeechPlayer {
    private final TextToSpeech textToSpeech;
    private boolean muted;

    public NavigationSpeechPlayer(Context context) {
        textToSpeech = new TextToSpeech(context.getApplicationContext(), status -> { });
    }

    public void play(SpeechAnnouncement announcement) {
        String text = announcement.announcement();
        if (!muted && text != null) {
            textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, null, text);
        }
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
        if (muted) textToSpeech.stop();
    }

    public void onDestroy() {
        textToSpeech.shutdown();
    }
}
