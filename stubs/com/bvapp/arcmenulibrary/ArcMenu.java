// Stand-in for arcmenulibrary's ArcMenu (library not served): a frame that hosts its item views,
// shows them when opened, hides them when closed, and tells a listener when the open/close
// animation starts and ends.
package com.bvapp.arcmenulibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ArcMenu extends FrameLayout {

    /** Told when the menu starts and ends opening or closing. */
    public interface OnMenuAnimationListener {
        void onMenuAnimationEnd(boolean isOpen);

        void onMenuAnimationStart(boolean isOpen);
    }

    private static final long DURATION = 250L;

    private boolean open;
    private OnMenuAnimationListener listener;

    public ArcMenu(Context context) {
        super(context);
    }

    public ArcMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnMenuAnimationListener(OnMenuAnimationListener listener) {
        this.listener = listener;
    }

    public void addItem(View item, OnClickListener clickListener) {
        item.setOnClickListener(v -> {
            close();
            if (clickListener != null) clickListener.onClick(v);
        });
        item.setVisibility(open ? VISIBLE : GONE);
        addView(item);
    }

    public boolean isOpen() {
        return open;
    }

    public void toggle() {
        if (open) close();
        else open();
    }

    public void open() {
        if (!open) animateItems(true);
    }

    public void close() {
        if (open) animateItems(false);
    }

    private void animateItems(boolean toOpen) {
        open = toOpen;
        if (listener != null) listener.onMenuAnimationStart(toOpen);
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View item = getChildAt(i);
            if (toOpen) {
                item.setVisibility(VISIBLE);
                item.setScaleX(0f);
                item.setScaleY(0f);
            }
            item.animate().scaleX(toOpen ? 1f : 0f).scaleY(toOpen ? 1f : 0f).setDuration(DURATION)
                    .withEndAction(() -> {
                        if (!open) item.setVisibility(GONE);
                    }).start();
        }
        postDelayed(() -> {
            if (listener != null) listener.onMenuAnimationEnd(open);
        }, DURATION);
    }
}
