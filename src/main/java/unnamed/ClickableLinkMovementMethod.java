/*
 * A single lazily created instance is shared by all TextViews. onTouchEvent maps the touch point
 * to a character offset in the text, then chooses between handling a link and plain Touch
 * scrolling.
 */
package unnamed;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * MovementMethod that clicks the first link under the touch on ACTION_UP and selects it
 * on ACTION_DOWN; other touches are handled by {@link Touch}.
 */
public class ClickableLinkMovementMethod extends LinkMovementMethod {

    public static ClickableLinkMovementMethod sInstance;

    /**
     * The check is not synchronized; the instance is created on the first call and reused
     * afterwards.
     */
    public static ClickableLinkMovementMethod getInstance() {
        if (sInstance == null)
            sInstance = new ClickableLinkMovementMethod();

        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {

            int x = (int) event.getX();
            int y = (int) event.getY();

            // Subtracting padding and adding scroll turns view coordinates into layout
            // coordinates; for example, y 50 with top padding 10 and scrollY 30 gives layout y 70.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // Asking for spans from off to off returns the spans that cover that offset; if
            // several overlap, only the first is used.
            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

            if (link.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    link[0].onClick(widget);
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(link[0]),
                            buffer.getSpanEnd(link[0]));
                }

                return true;
            } else {
                // With no link under the touch, the selection is cleared and Touch still scrolls,
                // but false is returned, so the event counts as unhandled.
                Selection.removeSelection(buffer);
                Touch.onTouchEvent(widget, buffer, event);
                return false;
            }
        }

        return Touch.onTouchEvent(widget, buffer, event);
    }
}
