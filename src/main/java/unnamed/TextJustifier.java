package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spannable;
import android.text.style.ReplacementSpan;
import android.widget.TextView;

/**
 * Justifies a text view's lines: the spaces of every line that is not the last line of its
 * paragraph are widened (with JustifySpan) so the line fills the view's width. A line whose spaces
 * would have to grow beyond getMaxProportion times their own width is left as it is.
 */
public final class TextJustifier {

    private TextJustifier() {
    }

    /** A text view that can be justified. */
    public interface Justifiable {
        float getMaxProportion();

        TextView getTextView();
    }

    /** A space drawn with a fixed width. */
    public static class JustifySpan extends ReplacementSpan {
        public int width;

        public JustifySpan(int width) {
            this.width = width;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            return width;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                         int bottom, Paint paint) {
        }
    }

    /**
     * spaceOffsets and spaceWidths are scratch buffers (one slot per space of a line, lines with
     * more spaces are left unjustified); spans is a pool of spans reused from pass to pass.
     */
    public static void justify(Justifiable justifiable, int[] spaceOffsets, int[] spaceWidths, JustifySpan[] spans) {
        TextView textView = justifiable.getTextView();
        CharSequence text = textView.getText();
        if (!(text instanceof Spannable)) {
            textView.setText(text, TextView.BufferType.SPANNABLE);
            text = textView.getText();
        }
        Spannable spannable = (Spannable) text;
        for (JustifySpan old : spannable.getSpans(0, spannable.length(), JustifySpan.class)) {
            spannable.removeSpan(old);
        }
        Layout layout = textView.getLayout();
        if (layout == null) {
            return;
        }
        int available = textView.getMeasuredWidth() - textView.getCompoundPaddingLeft() - textView.getCompoundPaddingRight();
        if (available <= 0) {
            return;
        }
        Paint paint = textView.getPaint();
        float spaceWidth = paint.measureText(" ");
        int used = 0;
        for (int line = 0; line < layout.getLineCount(); line++) {
            int start = layout.getLineStart(line);
            int end = layout.getLineEnd(line);
            boolean paragraphEnd = line == layout.getLineCount() - 1
                    || (end > 0 && spannable.charAt(end - 1) == '\n');
            if (paragraphEnd) {
                continue;
            }
            // Trailing spaces do not count: they hang past the line's end.
            int last = end;
            while (last > start && spannable.charAt(last - 1) == ' ') {
                last--;
            }
            int count = 0;
            for (int i = start; i < last && count < spaceOffsets.length; i++) {
                if (spannable.charAt(i) == ' ') {
                    spaceOffsets[count++] = i;
                }
            }
            if (count == 0) {
                continue;
            }
            float lineWidth = paint.measureText(spannable, start, last);
            float extra = (available - lineWidth) / count;
            if (extra <= 0 || extra > spaceWidth * justifiable.getMaxProportion()) {
                continue;
            }
            for (int i = 0; i < count; i++) {
                spaceWidths[i] = Math.round(spaceWidth + extra);
                if (used >= spans.length) {
                    return;
                }
                JustifySpan span = spans[used];
                if (span == null) {
                    span = spans[used] = new JustifySpan(spaceWidths[i]);
                } else {
                    span.width = spaceWidths[i];
                }
                used++;
                spannable.setSpan(span, spaceOffsets[i], spaceOffsets[i] + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
