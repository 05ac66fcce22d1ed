// Stand-in for Mapbox Navigation (not served at a usable version; needs native code): a view that shows a maneuver as an arrow, pointed
// by its modifier (or the roundabout angle).
package com.mapbox.services.android.navigation.ui.v5.instruction.maneuver;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ManeuverView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String maneuverType, maneuverModifier;
    private float roundaboutAngle;

    public ManeuverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    /**
     * Type and modifier only turn one arrow here; the real view draws a distinct icon for each
     * type and modifier.
     */
    public void setManeuverTypeAndModifier(String type, String modifier) {
        maneuverType = type;
        maneuverModifier = modifier;
        invalidate();
    }

    public void setRoundaboutAngle(float angle) {
        roundaboutAngle = angle;
        invalidate();
    }

    private float rotation() {
        if ("roundabout".equals(maneuverType) || "rotary".equals(maneuverType)) return roundaboutAngle - 180;
        if (maneuverModifier == null) return 0;
        switch (maneuverModifier) {
            case "slight right": return 45;
            case "right": return 90;
            case "sharp right": return 135;
            case "uturn": return 180;
            case "sharp left": return -135;
            case "left": return -90;
            case "slight left": return -45;
            default: return 0;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        canvas.save();
        canvas.rotate(rotation(), w / 2, h / 2);
        Path arrow = new Path();
        arrow.moveTo(w / 2, h * 0.1f);
        arrow.lineTo(w * 0.8f, h * 0.5f);
        arrow.lineTo(w * 0.6f, h * 0.5f);
        arrow.lineTo(w * 0.6f, h * 0.9f);
        arrow.lineTo(w * 0.4f, h * 0.9f);
        arrow.lineTo(w * 0.4f, h * 0.5f);
        arrow.lineTo(w * 0.2f, h * 0.5f);
        arrow.close();
        canvas.drawPath(arrow, paint);
        canvas.restore();
    }
}
