package unnamed;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.Window;

import androidx.core.content.ContextCompat;

/**
 * Base of the app's dialogs. The content view is laid out right-to-left and, when the dialog was
 * given an anchor view, it opens with a circular reveal growing from the anchor's centre.
 */
public class BaseDialog extends Dialog {

    public View anchorView;
    public final Decor decor = new Decor();

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** The view the dialog opens from. */
    public void setAnchor(View anchor) {
        this.anchorView = anchor;
    }

    public void setAnchorView(View anchor) {
        setAnchor(anchor);
    }

    public void setRevealAnchor(View anchor) {
        setAnchor(anchor);
    }

    public void attachTo(View anchor) {
        setAnchor(anchor);
    }

    /** Prepares the dialog's content view (direction, reveal target, window colour). */
    public final class Decor {
        public View contentView;

        public Decor apply(View view) {
            contentView = view;
            if (view != null) view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            return this;
        }

        public Decor applyStyle(View view) {
            return apply(view);
        }

        public Decor style(View view) {
            return apply(view);
        }

        public Decor decorate(View view) {
            return apply(view);
        }

        public Decor attach(View view) {
            return apply(view);
        }

        public Decor attachTo(View view) {
            return apply(view);
        }

        public Decor setTarget(View view) {
            return apply(view);
        }

        public Decor setRevealView(View view) {
            return apply(view);
        }

        public Decor setRootView(View view) {
            return apply(view);
        }

        /** Fills the dialog window's background with a colour resource. */
        public Decor setColorRes(int colorRes) {
            Window window = getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), colorRes)));
            }
            return this;
        }
    }

    public Decor getDecor() {
        return decor;
    }

    public Decor getDelegate() {
        return decor;
    }

    public Decor getViewDecorator() {
        return decor;
    }

    public Decor getViewStyler() {
        return decor;
    }

    public Decor getViewHelper() {
        return decor;
    }

    public Decor getStyleHelper() {
        return decor;
    }

    public Decor getAnimator() {
        return decor;
    }

    public Decor getRevealHelper() {
        return decor;
    }

    @Override
    public void show() {
        super.show();
        final View target = decor.contentView;
        if (anchorView == null || target == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        target.post(() -> {
            if (!target.isAttachedToWindow() || target.getWidth() == 0) return;
            int[] anchorPos = new int[2];
            int[] targetPos = new int[2];
            anchorView.getLocationOnScreen(anchorPos);
            target.getLocationOnScreen(targetPos);
            int cx = anchorPos[0] + anchorView.getWidth() / 2 - targetPos[0];
            int cy = anchorPos[1] + anchorView.getHeight() / 2 - targetPos[1];
            float radius = (float) Math.hypot(Math.max(cx, target.getWidth() - cx), Math.max(cy, target.getHeight() - cy));
            Animator reveal = ViewAnimationUtils.createCircularReveal(target, cx, cy, 0, radius);
            reveal.setDuration(300);
            reveal.start();
        });
    }
}
