/*
 * A TextView that passes itself, as an AppState.Justifiable, to AppState.justify together with
 * three reusable buffers held in its fields. The call runs in onMeasure when the text style or the
 * width has changed, and in onTextChanged once a layout exists.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class JustifiedTextView extends AppCompatTextView implements AppState.Justifiable {

    /**
     * Set only around the justify call in onMeasure, so any onMeasure reached while justify runs
     * skips justification instead of re-entering it.
     */
    private boolean measuring;
    private Typeface typeface;
    private float textSize;
    private float textScaleX;
    private boolean fakeBold;
    private int lastWidth;
    private int[] widths;
    private int[] spaces;
    private AppState.Span[] lines;


    public JustifiedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.measuring = false;
        this.typeface = null;
        this.textSize = 0;
        this.textScaleX = 0;
        this.fakeBold = false;
        this.lastWidth = 0;
        // Fixed 512-slot buffers, allocated once and reused by every justify call.
        this.widths = new int[512];
        this.spaces = new int[512];
        this.lines = new AppState.Span[512];

        // Links in the text respond to taps only with a movement method; LinkMovementMethod is
        // installed unless one is already set.
        if (getMovementMethod() == null) {
            super.setMovementMethod(new LinkMovementMethod());
        }
    }


    @Override
    public float getMaxProportion() {
        return 10;
    }

    @Override
    public TextView getTextView() {
        return this;
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (!measuring) {
            final Typeface typeface = getTypeface();
            final float textSize = getTextSize();
            final float textScaleX = getTextScaleX();
            final boolean fakeBold = getPaint().isFakeBoldText();
            // Re-justify only when the text style or the width has changed
            if (this.typeface != typeface || this.textSize != textSize || this.textScaleX != textScaleX || this.fakeBold != fakeBold || MeasureSpec.getSize(widthMeasureSpec) != lastWidth) {

                final int width = MeasureSpec.getSize(widthMeasureSpec);
                // A zero width skips justification without caching the style or width, so the next
                // measure with a real width still runs it.
                if (width > 0) {

                    this.typeface = typeface;
                    this.textSize = textSize;
                    this.textScaleX = textScaleX;
                    this.fakeBold = fakeBold;

                    lastWidth = width;
                    measuring = true;

                    // The finally block clears the flag even if justify throws; otherwise no later
                    // measure would justify again.
                    try {
                        AppState.justify(this, widths, spaces, lines);
                    } finally {
                        measuring = false;
                    }
                }
            }

        }
    }


    @Override
    protected void onTextChanged(final CharSequence text, final int start, final int lengthBefore, final int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        final Layout layout = getLayout();
        // Before the first layout, getLayout returns null; text set then is justified by the first
        // onMeasure, because lastWidth starts at 0.
        if (layout != null) {
            AppState.justify(this, widths, spaces, lines);
        }
    }
}
