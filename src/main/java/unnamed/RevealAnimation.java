package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewAnimationUtils;

import androidx.core.content.ContextCompat;

/**
 * The circular reveal of a dialog's content from the view that opened it (FROMCLICK): opening
 * grows the content from the anchor's centre; closing shrinks it back there and then dismisses
 * the dialog. While it runs, the content is painted in the given colour.
 */
public class RevealAnimation {

    public Context context;
    public View anchorView;
    public View contentView;
    public Dialog dialog;
    public int colorRes;
    public int duration = 500;
    public boolean opening = true;

    public static Builder builder() {
        return new Builder();
    }

    /** Both naming styles of the callers (setX and x) build the same animation. */
    public static class Builder {
        public final RevealAnimation value = new RevealAnimation();

        public Builder context(Context context) {
            value.context = context;
            return this;
        }

        public Builder setActivity(Activity activity) {
            return context(activity);
        }

        public Builder anchorView(View anchorView) {
            value.anchorView = anchorView;
            return this;
        }

        public Builder setStartView(View startView) {
            return anchorView(startView);
        }

        public Builder contentView(View contentView) {
            value.contentView = contentView;
            return this;
        }

        public Builder setTargetView(View targetView) {
            return contentView(targetView);
        }

        public Builder dialog(Dialog dialog) {
            value.dialog = dialog;
            return this;
        }

        public Builder setDialog(Dialog dialog) {
            return dialog(dialog);
        }

        public Builder color(int colorRes) {
            value.colorRes = colorRes;
            return this;
        }

        public Builder setColor(int colorRes) {
            return color(colorRes);
        }

        public Builder duration(int duration) {
            value.duration = duration;
            return this;
        }

        public Builder setDuration(int duration) {
            return duration(duration);
        }

        public Builder showing(boolean showing) {
            value.opening = showing;
            return this;
        }

        public Builder setOpening(boolean opening) {
            return showing(opening);
        }

        /** Only the reveal from the clicked view exists. */
        public Builder mode(RevealMode mode) {
            return this;
        }

        public Builder setRevealType(RevealType type) {
            return this;
        }

        public RevealAnimation build() {
            return value;
        }

        public RevealAnimation start() {
            value.start();
            return value;
        }
    }

    public void start() {
        if (contentView == null) {
            if (!opening && dialog != null) dialog.dismiss();
            return;
        }
        if (!contentView.isAttachedToWindow() || contentView.getWidth() == 0) {
            // Not laid out yet (or no longer shown): nothing to animate.
            if (!opening && dialog != null) dialog.dismiss();
            return;
        }
        int[] content = new int[2];
        contentView.getLocationOnScreen(content);
        int cx = contentView.getWidth() / 2;
        int cy = contentView.getHeight() / 2;
        if (anchorView != null) {
            int[] anchor = new int[2];
            anchorView.getLocationOnScreen(anchor);
            cx = anchor[0] + anchorView.getWidth() / 2 - content[0];
            cy = anchor[1] + anchorView.getHeight() / 2 - content[1];
        }
        float radius = (float) Math.hypot(Math.max(cx, contentView.getWidth() - cx),
                Math.max(cy, contentView.getHeight() - cy));
        Animator animator = ViewAnimationUtils.createCircularReveal(contentView, cx, cy,
                opening ? 0 : radius, opening ? radius : 0);
        animator.setDuration(duration);
        final Drawable background = contentView.getBackground();
        if (colorRes != 0 && context != null) {
            contentView.setBackground(new ColorDrawable(ContextCompat.getColor(context, colorRes)));
        }
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                contentView.setBackground(background);
                if (!opening) {
                    contentView.setVisibility(View.INVISIBLE);
                    if (dialog != null && dialog.isShowing()) dialog.dismiss();
                }
            }
        });
        contentView.setVisibility(View.VISIBLE);
        animator.start();
    }
}
