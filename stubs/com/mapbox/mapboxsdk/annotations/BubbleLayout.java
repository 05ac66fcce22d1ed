// Stand-in for the Mapbox Maps SDK's BubbleLayout (renderer not available on a JVM): a plain layout;
// the speech-bubble arrow is not drawn.
package com.mapbox.mapboxsdk.annotations;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BubbleLayout extends LinearLayout {
    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The position is discarded here, unlike the real layout.
     */
    public BubbleLayout setArrowPosition(float arrowPosition) {
        return this;
    }
}
