// Stand-in for the SectionPicker view library (only its R.java is in the tree; not served): a vertical
// A-Z strip; touching a letter shows it in the indicator TextView and reports it to the listener.
package com.dradara.sectionpicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class SectionPicker extends View {
    private static final String[] LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".split("");

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int textColor;
    private final int chosenColor;
    private final boolean indicatorEnabled;
    private int chosen = -1;
    private TextView indicator;
    private OnTouchingLetterChangedListener listener;

    public SectionPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SectionPicker);
        textColor = a.getColor(R.styleable.SectionPicker_textColor, Color.DKGRAY);
        chosenColor = a.getColor(R.styleable.SectionPicker_chosenColor, Color.BLUE);
        paint.setTextSize(a.getDimension(R.styleable.SectionPicker_textSize, 12 * getResources().getDisplayMetrics().scaledDensity));
        indicatorEnabled = a.getBoolean(R.styleable.SectionPicker_indicatorEnabled, true);
        a.recycle();
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTextViewIndicator(TextView indicator) {
        this.indicator = indicator;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float rowHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == chosen ? chosenColor : textColor);
            canvas.drawText(LETTERS[i], getWidth() / 2f, rowHeight * (i + 1) - paint.descent(), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            chosen = -1;
            if (indicator != null) indicator.setVisibility(INVISIBLE);
            invalidate();
            return true;
        }
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        if (index >= 0 && index < LETTERS.length && index != chosen) {
            chosen = index;
            if (indicator != null && indicatorEnabled) {
                indicator.setText(LETTERS[index]);
                indicator.setVisibility(VISIBLE);
            }
            if (listener != null) listener.onTouchingLetterChanged(LETTERS[index]);
            invalidate();
        }
        return true;
    }
}
