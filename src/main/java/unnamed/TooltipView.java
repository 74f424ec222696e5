package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

/**
 * A tooltip laid over the whole activity: the screen is dimmed except for a round hole over the
 * target, and the text bubble stands below the target (above it when there is no room). A tap on
 * the bubble runs the click listener (and hides it when clickToHide is set); a tap elsewhere hides
 * it when cancelable. With autoHide it hides itself after four seconds.
 */
@SuppressLint("ViewConstructor")
public class TooltipView extends View {

    public static final long AUTO_HIDE_MILLIS = 4000;

    public final TooltipBase options;
    public final Activity activity;
    public final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bubble = new RectF();
    public final Path arrow = new Path();
    public final int[] location = new int[2];
    public final int[] ownLocation = new int[2];
    public boolean showing;

    public TooltipView(Activity activity, TooltipBase options) {
        super(activity);
        this.activity = activity;
        this.options = options;
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        float density = getResources().getDisplayMetrics().density;
        dimPaint.setColor(options.transparent ? Color.TRANSPARENT : 0xAA000000);
        holePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        bubblePaint.setColor(options.colorRes != 0 ? ContextCompat.getColor(activity, options.colorRes) : 0xFF009688);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(14 * density);
        if (options.typeface != null) {
            textPaint.setTypeface(options.typeface);
        }
        setClickable(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public static TooltipView show(Activity activity, TooltipBase options) {
        TooltipView view = new TooltipView(activity, options);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        view.showing = true;
        view.requestFocus();
        if (options.autoHide) {
            view.postDelayed(() -> view.dismiss(true), AUTO_HIDE_MILLIS);
        }
        return view;
    }

    public boolean isShowing() {
        return showing;
    }

    public boolean isVisible() {
        return showing;
    }

    /** Removes the tooltip, fading it out when animated. */
    public void dismiss(boolean animated) {
        if (!showing) {
            return;
        }
        showing = false;
        if (animated) {
            animate().alpha(0f).setDuration(200).withEndAction(this::removeSelf).start();
        } else {
            removeSelf();
        }
    }

    public void close(boolean animated) {
        dismiss(animated);
    }

    public final void removeSelf() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        View target = options.target;
        target.getLocationOnScreen(location);
        getLocationOnScreen(ownLocation);
        float cx = location[0] - ownLocation[0] + target.getWidth() / 2f;
        float cy = location[1] - ownLocation[1] + target.getHeight() / 2f;
        float radius = options.targetRadius > 0 ? options.targetRadius * density
                : Math.max(target.getWidth(), target.getHeight()) / 2f + 8 * density;

        canvas.drawRect(0, 0, getWidth(), getHeight(), dimPaint);
        canvas.drawCircle(cx, cy, radius, holePaint);

        int pad = options.padding;
        int maxWidth = (int) Math.max(1, getWidth() * 0.8f - 2 * pad);
        StaticLayout layout = new StaticLayout(options.text == null ? "" : options.text, textPaint, maxWidth,
                Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
        float textWidth = 0;
        for (int i = 0; i < layout.getLineCount(); i++) {
            textWidth = Math.max(textWidth, layout.getLineWidth(i));
        }
        // laid out again at the text's own width, so a right-to-left line starts inside the bubble
        layout = new StaticLayout(options.text == null ? "" : options.text, textPaint, (int) Math.ceil(textWidth),
                Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
        float iconSize = options.icon != null ? 24 * density : 0;
        float width = textWidth + 2 * pad + (iconSize > 0 ? iconSize + pad : 0);
        float height = Math.max(layout.getHeight(), iconSize) + 2 * pad;
        float arrowSize = options.showArrow ? 10 * density : 0;
        boolean below = cy + radius + arrowSize + height < getHeight();
        float left = Math.max(8 * density, Math.min(cx - width / 2f, getWidth() - width - 8 * density));
        float top = below ? cy + radius + arrowSize : cy - radius - arrowSize - height;
        bubble.set(left, top, left + width, top + height);
        canvas.drawRoundRect(bubble, options.corner, options.corner, bubblePaint);
        if (arrowSize > 0) {
            arrow.reset();
            float baseY = below ? bubble.top : bubble.bottom;
            float tipY = below ? bubble.top - arrowSize : bubble.bottom + arrowSize;
            arrow.moveTo(cx - arrowSize, baseY);
            arrow.lineTo(cx + arrowSize, baseY);
            arrow.lineTo(cx, tipY);
            arrow.close();
            canvas.drawPath(arrow, bubblePaint);
        }
        float contentLeft = bubble.left + pad;
        if (options.icon != null) {
            int iconTop = (int) (bubble.top + (height - iconSize) / 2f);
            options.icon.setBounds((int) contentLeft, iconTop, (int) (contentLeft + iconSize), (int) (iconTop + iconSize));
            options.icon.draw(canvas);
            contentLeft += iconSize + pad;
        }
        canvas.save();
        canvas.translate(contentLeft, bubble.top + pad);
        layout.draw(canvas);
        canvas.restore();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        if (bubble.contains(event.getX(), event.getY())) {
            performClick();
            if (options.clickToHide) {
                dismiss(true);
            }
        } else if (options.cancelable) {
            dismiss(true);
        }
        return true;
    }
}
