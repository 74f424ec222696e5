package unnamed;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows several tooltips one after the other: start shows the first, and each one that goes away
 * brings up the next.
 */
public class TooltipSequence {

    public final Activity activity;
    public final List<TooltipBase> tooltips = new ArrayList<>();
    public int next;

    public TooltipSequence(Activity activity) {
        this.activity = activity;
    }

    public TooltipSequence add(TooltipBase tooltip) {
        tooltips.add(tooltip);
        return this;
    }

    public void start() {
        next = 0;
        showNext();
    }

    public final void showNext() {
        if (next >= tooltips.size()) {
            return;
        }
        TooltipView view = TooltipView.show(activity, tooltips.get(next++));
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                showNext();
            }
        });
    }
}
