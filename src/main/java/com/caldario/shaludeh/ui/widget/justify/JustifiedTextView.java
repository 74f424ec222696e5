/*
 * Keeps the text justified by calling TextJustifier.justify after every text change once a layout
 * exists, and after a measure pass in which the text metrics changed. The fields typeface,
 * textSize, textScaleX, fakeBold and lastWidth cache the values from the last justification, and
 * are compared on each measure. The measuring flag is raised around that call so the measure pass
 * that justifying triggers returns early. The three 512-slot arrays are handed to every justify
 * call as reusable buffers.
 */
package com.caldario.shaludeh.ui.widget.justify;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.TextJustifier;

/**
 * TextView whose text is justified by {@link TextJustifier} whenever the text or the text metrics change.
 */
public class JustifiedTextView extends TextView implements TextJustifier.Justifiable {

    /**
     * True only while justify runs from onMeasure; a nested onMeasure sees it and stops after the
     * base measure.
     */
    public boolean measuring = false;
    public Typeface typeface = null;
    public float textSize = 0;
    public float textScaleX = 0;
    public boolean fakeBold = false;
    public int lastWidth = 0;

    /**
     * Scratch buffers owned by this view and passed to each justify call, so no new arrays are
     * allocated per pass.
     */
    public int[] glyphOffsets = new int[512];
    public int[] gapSizes = new int[512];
    public TextJustifier.JustifySpan[] spanBuffers = new TextJustifier.JustifySpan[512];

    @Override
    public float getMaxProportion() {
        return 10f;
    }

    @Override
    public TextView getTextView() {
        return this;
    }

    //region Constructors

    public JustifiedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A link movement method is installed only when the inflated attributes left none, so one
        // set in XML is kept.
        if (getMovementMethod() == null) {
            super.setMovementMethod(new LinkMovementMethod());
        }
    }

    public JustifiedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getMovementMethod() == null) {
            super.setMovementMethod(new LinkMovementMethod());
        }
    }
    //endregion

    @Override
    public void onMeasure(
            int widthMeasureSpec,
            int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // justifying triggers another measure pass; ignore it
        if (measuring) return;

        final Typeface typeface = getTypeface();
        final float textSize = getTextSize();
        final float textScaleX = getTextScaleX();
        final boolean fakeBold = getPaint().isFakeBoldText();

        // Typeface is compared by reference. The cached values start as null and zeros, so the
        // first measure with a nonzero text size qualifies.
        if (this.typeface != typeface ||
                this.textSize != textSize ||
                this.textScaleX != textScaleX ||
                this.fakeBold != fakeBold) {

            final int width = MeasureSpec.getSize(widthMeasureSpec);
            // All five cached values change together only here. For example, text size moves from
            // 14 to 16 at width 720 while lastWidth is 720: nothing is justified or cached until a
            // measure arrives with a different positive width.
            if (width > 0 && width != lastWidth) {

                this.typeface = typeface;
                this.textSize = textSize;
                this.textScaleX = textScaleX;
                this.fakeBold = fakeBold;
                lastWidth = width;

                measuring = true;
                try {
                    TextJustifier.justify(this, glyphOffsets, gapSizes, spanBuffers);
                } finally {
                    measuring = false;
                }
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);

        Layout layout = getLayout();
        // Before the first layout exists nothing is justified here; onMeasure handles that case.
        if (layout != null) {
            TextJustifier.justify(this, glyphOffsets, gapSizes, spanBuffers);
        }
    }
}
