// Stand-in for the Mapbox Maps SDK's BubbleLayout (renderer not available on a JVM): a layout with a
// speech-bubble arrow position.
package com.mapbox.mapboxsdk.annotations;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BubbleLayout extends LinearLayout {
    private float arrowPosition;

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getArrowPosition() { return arrowPosition; }

    public BubbleLayout setArrowPosition(float arrowPosition) {
        this.arrowPosition = arrowPosition;
        invalidate();
        return this;
    }
}
