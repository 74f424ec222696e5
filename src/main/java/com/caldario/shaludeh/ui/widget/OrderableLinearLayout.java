package com.caldario.shaludeh.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A LinearLayout whose children can be put in another order: setOrders takes, for each new
 * position, the index the child has in the layout as inflated (its default order).
 */
public class OrderableLinearLayout extends LinearLayout {

    /** The children in their inflated order; filled on the first reorder. */
    public final List<View> defaultChildren = new ArrayList<>();

    public OrderableLinearLayout(Context context) {
        super(context);
    }

    public OrderableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * For example [2, 0] puts the default child 2 first and child 0 second; the children that are
     * not named follow in their default order. Indexes out of range (-1 for a section the default
     * order lacks) and repeats are skipped.
     */
    public void setOrders(ArrayList<Integer> orders) {
        if (defaultChildren.isEmpty()) {
            for (int i = 0; i < getChildCount(); i++) {
                defaultChildren.add(getChildAt(i));
            }
        }
        List<View> ordered = new ArrayList<>();
        if (orders != null) {
            for (Integer index : orders) {
                if (index == null || index < 0 || index >= defaultChildren.size()) {
                    continue;
                }
                View child = defaultChildren.get(index);
                if (!ordered.contains(child)) {
                    ordered.add(child);
                }
            }
        }
        for (View child : defaultChildren) {
            if (!ordered.contains(child)) {
                ordered.add(child);
            }
        }
        removeAllViews();
        for (View child : ordered) {
            addView(child);
        }
    }
}
