/*
 * Holds a piece of text, the paint it is measured and drawn with, and a mutable style, and leaves
 * layout and drawing to subclasses through four abstract hooks. Callers set text and style first,
 * then call prepareAndLayout, which applies the style to the paint and runs onLayout only when the
 * text or the dirty flag says so. Finally they call draw, which reapplies the style and calls
 * onDraw. Most style setters mark the style dirty and notify through onStyleChanged; color,
 * underline and strikethrough only notify, and the subpixel and anti-alias setters do neither.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.Toast;

import com.bluejamesbond.text.hyphen.IHyphenator;

public abstract class TextRenderer {
    public TextPaint textPaint;
    public CharSequence text;
    public int lineCount;
    public boolean textChanged;
    public DisplayMetrics displayMetrics;
    public TextStyle style;

    @SuppressLint("ShowToast")
    public TextRenderer(Context context, TextPaint textPaint) {
        this.textPaint = textPaint;
        this.text = "";
        this.lineCount = 0;
        this.textChanged = false;
        // Assigned before the style is created because TextStyle is an inner class whose textSize
        // initializer reads it; creating the style first would pass null metrics and throw.
        this.displayMetrics = context.getResources().getDisplayMetrics();

        // the toast is created but never shown
        Toast.makeText(context, "", Toast.LENGTH_SHORT);
        this.style = new TextStyle();
        // Only this call changes anything: lineHeight goes from 0f to 1.0f, so the style starts
        // dirty and onStyleChanged runs while this base constructor is still executing, before any
        // subclass constructor body. The next two calls match the defaults and return early.
        this.style.setLineHeight(1.0f);
        this.style.setEnabled(false);
        this.style.setEllipsize(false);
    }

    public int getLineCount() {
        return lineCount;
    }

    public Paint getTextPaint() {
        return textPaint;
    }

    public CharSequence getText() {
        return this.text;
    }

    public TextStyle getStyle() { return this.style; }

    public abstract void onTextChanged();
    public abstract void onStyleChanged();
    public abstract boolean onLayout(ResultCallback<Float> progress, CancelCheck<Boolean> cancelled);
    public abstract void onDraw(Canvas canvas, int lineOffset, int width);



    /**
     * Null becomes empty text, and anything else is wrapped in a new SpannableString. The initial
     * text is a String, and String.equals is false for any non-String, so the first call always
     * counts as a change, even setText(null).
     */
    public void setText(CharSequence text) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        if (this.text.equals(spannable)) return;
        this.text = spannable;
        textChanged = true;
        onTextChanged();
    }

    public boolean prepareAndLayout(ResultCallback<Float> progress, CancelCheck<Boolean> cancelled) {
        // Neither style.dirty nor textChanged is cleared in this class, so once either is set,
        // every later call reaches onLayout unless the public fields are reset elsewhere; the
        // early true means no relayout was needed.
        if (!style.dirty && !textChanged) return true;
        this.style.applyToPaint(textPaint);
        // setText always stores a SpannableString, but text is a public field that may be assigned
        // directly, so it is normalized here to hand onLayout a non-null Spannable.
        if (text == null) {
            text = new SpannableString("");
        } else if (!(text instanceof Spannable)) {
            text = new SpannableString(text);
        }
        return onLayout(progress, cancelled);
    }

    public void draw(Canvas canvas, int lineOffset, int width) {
        // Applying the style again at draw time is what makes color, underline, strikethrough,
        // subpixel and anti-alias changes visible, since their setters never mark the style dirty
        // and so never force a relayout.
        this.style.applyToPaint(textPaint);
        onDraw(canvas, lineOffset, width);
    }

    /**
     * Both callback types are only passed through to onLayout here; this class never calls them
     * itself.
     */
    public interface CancelCheck<T> {
        T isCancelled();
    }

    public interface ResultCallback<T> {
        void onValue(T result);
    }

    public enum LineBoundary {
        START_OF_LINE,
        END_OF_LINE
    }

    /**
     * A non-static inner class, so each style belongs to one renderer and its setters call that
     * renderer's onStyleChanged. Fields are public boxed values; assigning null directly makes the
     * matching primitive getter, and applyToPaint for the fields it reads, throw
     * NullPointerException on unboxing.
     */
    public class TextStyle {
        public IHyphenator attachment = null;
        public Float spacingBefore = 0f;
        public Float spacingAfter = 0f;
        public Float indent = 0f;
        public Float letterSpacing = 0f;

        public Float maxWidth = 800f;
        public Float offset = 0f;
        public Float paragraphOffset = 0f;

        public Boolean italic = false;
        public Float lineMultiplier = 1f;
        public Float lineHeight = 0f;

        public Boolean enabled = false;
        public Boolean ellipsize = false;
        public Boolean subpixel = false;
        public Boolean antiAlias = false;

        public Integer maxLines = Integer.MAX_VALUE;
        public String ellipsis = "-";

        public Alignment alignment = Alignment.LEFT;

        public Boolean underline = false;
        public Boolean strikethrough = false;
        public Boolean bold = false;

        public Typeface typeface = Typeface.DEFAULT;

        /**
         * Converted from 14 scaled pixels with the renderer's display metrics; at a scaled density
         * of 2.0 it becomes 28f pixels.
         */
        public Float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, displayMetrics);
        public Integer color = Color.BLACK;

        {
            // parsed but never stored
            Color.parseColor("#ff05c5cf");
        }

        public boolean dirty = false;

        /**
         * Only these eight properties reach the paint; italic, letter spacing, indent, offsets,
         * alignment and the line settings have effect only through whatever reads them via the
         * getters.
         */
        public void applyToPaint(Paint paint) {
            paint.setTextSize(textSize);
            paint.setFakeBoldText(bold);
            paint.setStrikeThruText(strikethrough);
            paint.setColor(color);
            paint.setTypeface(typeface);
            paint.setUnderlineText(underline);
            paint.setAntiAlias(antiAlias);
            paint.setSubpixelText(subpixel);
        }

        public float getSpacingBefore() { return spacingBefore; }
        public float getLetterSpacing() { return letterSpacing; }
        public float getSpacingAfter() { return spacingAfter; }
        public float getLineHeight() { return lineHeight; }
        public void setOffset(float offset) { this.offset = offset; }
        public float getOffset() { return offset; }

        public void setMaxWidth(float maxWidth) {
            // Setters compare with Float.equals after autoboxing, which matches bit patterns:
            // changing 0f to -0f counts as a change and marks dirty, while setting NaN over NaN
            // does not.
            if (this.maxWidth.equals(maxWidth)) return;
            this.maxWidth = maxWidth;
            markDirty();
        }
        public float getMaxWidth() { return maxWidth; }

        public void setLineMultiplier(float lineMultiplier) {
            if (this.lineMultiplier.equals(lineMultiplier)) return;
            this.lineMultiplier = lineMultiplier;
            markDirty();
        }
        public int getColor() { return color; }
        public float getTextSize() { return textSize; }
        public Float getBoxedLineMultiplier() { return lineMultiplier; }

        public void markDirty() {
            this.dirty = true;
            onStyleChanged();
        }

        public boolean isAntiAlias() {
            return antiAlias;
        }

        public boolean isItalic() {
            return italic;
        }

        public boolean isEllipsize() {
            return ellipsize;
        }

        public boolean isSubpixel() {
            return subpixel;
        }

        public void setSpacingBefore(float spacingTop) {
            if (this.spacingBefore.equals(spacingTop)) return;
            this.spacingBefore = spacingTop;
            markDirty();
        }

        public void setLetterSpacing(float letterSpacing) {
            if (this.letterSpacing.equals(letterSpacing)) return;
            this.letterSpacing = letterSpacing;
            markDirty();
        }

        public void setSpacingAfter(float spacingBottom) {
            if (this.spacingAfter.equals(spacingBottom)) return;
            this.spacingAfter = spacingBottom;
            markDirty();
        }

        public void setLineHeight(float linespacing) {
            if (this.lineHeight.equals(linespacing)) return;
            this.lineHeight = linespacing;
            markDirty();
        }

        public int getMaxLines() {
            return maxLines;
        }

        /**
         * Stored without a comparison, like setOffset, and never marks dirty or notifies.
         */
        public void setParagraphOffset(float paragraphOffset) {
            this.paragraphOffset = paragraphOffset;
        }

        public void setTextSize(float size) {
            if (this.textSize.equals(size)) return;
            this.textSize = size;
            markDirty();
        }

        public void setSubpixel(boolean subpixel) {
            if (this.subpixel.equals(subpixel)) return;
            this.subpixel = subpixel;
        }

        public void setUnderline(boolean underline) {
            if (this.underline.equals(underline)) return;
            this.underline = underline;
            onStyleChanged();
        }

        public float getParagraphOffset() {
            return paragraphOffset;
        }

        public Alignment getAlignment() {
            return alignment;
        }

        public void setEnabled(boolean enable) {
            if (this.enabled.equals(enable)) return;
            // The guard compares against the requested value, but the stored value is that request
            // ANDed with a non-null attachment; with attachment null, setEnabled(true) stores
            // false yet marks dirty on every call.
            this.enabled = enable && attachment != null;
            markDirty();
        }

        public void setEllipsize(boolean ellipsize) {
            if (this.ellipsize.equals(ellipsize)) return;
            this.ellipsize = ellipsize;
            markDirty();
        }

        public void setBold(boolean bold) {
            if (this.bold.equals(bold)) return;
            this.bold = bold;
            markDirty();
        }

        public void setStrikethrough(boolean strike) {
            if (this.strikethrough.equals(strike)) return;
            this.strikethrough = strike;
            onStyleChanged();
        }

        public void setColor(int color) {
            if (this.color.equals(color)) return;
            this.color = color;
            onStyleChanged();
        }

        public void setAlignment(Alignment alignment) {
            if (this.alignment == alignment) return;
            this.alignment = alignment;
            markDirty();
        }

        public float getIndent() {
            return indent;
        }

        public void setIndent(float indent) {
            if (this.indent.equals(indent)) return;
            this.indent = indent;
            markDirty();
        }

        public void setMaxLines(int maxLines) {
            if (this.maxLines.equals(maxLines)) return;
            this.maxLines = maxLines;
            markDirty();
        }

        public void setEllipsis(String ellipsis) {
            if (this.ellipsis.equals(ellipsis)) return;
            this.ellipsis = ellipsis;
            markDirty();
        }

        public void setTypeface(Typeface typeface) {
            if (this.typeface.equals(typeface)) return;
            this.typeface = typeface;
            markDirty();
        }

        public void setAntiAlias(boolean antiAlias) {
            if (this.antiAlias.equals(antiAlias)) return;
            this.antiAlias = antiAlias;
        }
    }
}
