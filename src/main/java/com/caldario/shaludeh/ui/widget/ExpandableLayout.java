/*
 * Wraps a single child and, when its content is taller than a collapsed height, clips it and adds
 * a bottom footer with a label and icon that animates the child between collapsed and full height.
 * Every layout pass runs updateLayout, which measures the content, creates the footer once and
 * reanimates when the measured height has changed since the previous pass. Content that fits, or
 * expansion turned off, shows at full height with the footer hidden. The expanded flag, flipped by
 * animateToggle, decides which way the next animation goes, and a listener hears the new state
 * after each footer click.
 */
package com.caldario.shaludeh.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.nh.utils.widget.autoloading.AutoLoadingView;

import org.apmem.tools.layouts.FlowLayout;

import unnamed.AnimationUtils2;
import unnamed.DimensionUtils;
import unnamed.ImageHelper;

/**
 * a view that expand or shrink to display continue reading string
 */
public class ExpandableLayout extends FrameLayout {
    /**
     * Full height of the child's content, never below childWrapHeight once measured.
     */
    public int contentHeight;
    public View childView;
    public View footerView;
    public FrameLayout.LayoutParams footerParams;

    public int animDuration;
    /**
     * The child's laid-out height, captured on the first pass where it is nonzero unless the
     * setter has preset it.
     */
    public int childWrapHeight;
    public int collapsedHeight;
    public boolean canExpand;
    /**
     * Starts true, so the first toggle, made when the footer is created, collapses the child.
     */
    public boolean expanded = true;
    public String expandString;
    public String collapseString;

    public ExpandChangeListener expandChangeListener;
    public TextView expandLabel;
    public ImageView expandIcon;

    public ExpandableLayout(Context context) {
        super(context);
        readAttributes(context, null, 0, 0);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs, 0, 0);
    }

    public ExpandableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr, 0);
    }

    /**
     * Styleable indexes: 5 is can-expand with default true, 4 is duration with default 1000, 7 and
     * 6 are the expand and collapse labels, and 8 is the collapsed height with default 100 dp.
     */
    public final void readAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ExpandableLayout, defStyleAttr, 0);
        canExpand = ta.getBoolean(5, true);
        animDuration = ta.getInteger(4, 1000);
        expandString = ta.getString(7);
        collapseString = ta.getString(6);
        collapsedHeight = ta.getDimensionPixelSize(8,
                (int) DimensionUtils.dpToPx(100, getContext()));
        ta.recycle();
    }

    public void updateLayout() {
        // Once the footer exists there are two children, so this check applies only before the
        // footer is added.
        if (footerView == null && getChildCount() != 1) {
            throw new RuntimeException("this view should contain only 1 child");
        }

        // The footer is always added after the content, so index 0 stays the content.
        childView = getChildAt(0);
        int oldContentHeight = contentHeight;
        measureContent();
        // With collapsedHeight 300 and content 800 this branch runs; with content 200 the else
        // branch shows the child at 200.
        if (canExpand && collapsedHeight < contentHeight) { // can expand
            // Nested scrolling is turned off on the list, or on the list inside an auto-loading
            // view.
            if (childView instanceof RecyclerView) {
                ((RecyclerView) childView).setNestedScrollingEnabled(false);
            } else if (childView instanceof AutoLoadingView) {
                ((AutoLoadingView) childView).getRecyclerView().setNestedScrollingEnabled(false);
            }
            if (footerView == null) { // footer not created yet
                footerView = inflate(getContext(), R.layout.continue_reading_footer, null);
                expandLabel = footerView.findViewById(R.id.lbl_expand);
                expandIcon = footerView.findViewById(R.id.icon_expand);
                if (!TextUtils.isEmpty(expandString)) {
                    HeapInternal.suppress_android_widget_TextView_setText(expandLabel, expandString);
                } else {
                    expandLabel.setVisibility(GONE);
                }
                childView.getLayoutParams().height = collapsedHeight; // shrink child
                // Collapses from content plus footer height down to collapsedHeight, then shows
                // the expand icon and label.
                animateToggle(childView, expandLabel, expandIcon, true);
                // animateToggle has already flipped expanded, so the listener gets the new state.
                footerView.setOnClickListener(v -> {
                    animateToggle(childView, expandLabel, expandIcon, true);
                    if (expandChangeListener != null) {
                        expandChangeListener.onExpandChanged(expanded);
                    }
                });
                footerParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                footerParams.gravity = Gravity.BOTTOM;
                addView(footerView, footerParams);
            } else { // footerView != null
                footerView.setVisibility(VISIBLE);
            }
            // height changed, animate to show new height
            if (oldContentHeight != contentHeight) {
                // Passing false keeps the state and replays its animation with the new
                // contentHeight.
                animateToggle(childView, expandLabel, expandIcon, false);
            }
        } else if (!canExpand || collapsedHeight > contentHeight) { // cannot expand, display entirely
            // FlowLayout children keep their height, and the footer is not touched.
            if (!(childView instanceof FlowLayout)) {
                // A measured height of 0 falls back to WRAP_CONTENT.
                childView.getLayoutParams().height = contentHeight == 0 ? LayoutParams.WRAP_CONTENT : contentHeight;
                if (footerView != null && !(childView instanceof FlowLayout)) {
                    footerView.setVisibility(INVISIBLE);
                }
            }
        }
    }

    public int getAnimDuration() {
        return animDuration;
    }

    public int getChildWrapHeight() {
        return childWrapHeight;
    }

    public String getCollapseString() {
        return collapseString;
    }

    public String getExpandString() {
        return expandString;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // updateLayout runs on every layout pass; the old-versus-new height comparison keeps it
        // from restarting the animation on passes where the content height did not change.
        updateLayout();
    }

    public void setAnimDuration(int animDuration) {
        this.animDuration = animDuration;
    }

    public void setCanExpand(boolean canExpand) {
        this.canExpand = canExpand;
    }

    public void setChildWrapHeight(int height) {
        childWrapHeight = height;
    }

    public void setCollapseString(String text) {
        collapseString = text;
    }

    public void setExpandChangeListener(ExpandChangeListener listener) {
        expandChangeListener = listener;
    }

    public void setExpandString(String text) {
        expandString = text;
    }

    public final void measureContent() {
        // For lists the vertical scroll range is used, which spans all items and not only the
        // visible area.
        if (childView instanceof RecyclerView) {
            contentHeight = ((RecyclerView) childView).computeVerticalScrollRange();
        } else if (childView instanceof AutoLoadingView) {
            contentHeight = ((AutoLoadingView) childView).getRecyclerView().computeVerticalScrollRange();
        } else {
            // UNSPECIFIED lets the child report its natural height without limits.
            int w = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int h = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            childView.measure(w, h);
            contentHeight = childView.getMeasuredHeight();
        }
        // get normal height
        if (childWrapHeight == 0) {
            // If the child has not been laid out yet this stays 0 and is retried on the next pass.
            childWrapHeight = childView.getHeight();
        }

        // Example: a laid-out height of 400 and a measured height of 350 give 400.
        contentHeight = Math.max(childWrapHeight, contentHeight);
    }

    /**
     * With toggle true the state flips: an expanded child collapses and a collapsed one
     * expands. With false the two flips cancel, so the animation for the current state replays
     * with the new height.
     */
    public final void animateToggle(final View child, final TextView label, final ImageView icon, boolean toggle) {
        if (!toggle) {
            expanded = !expanded;
        }
        if (expanded) // collapse
        {
            // Collapse starts from content plus footer height. footerView must exist here, which
            // holds because every call comes after the footer is created.
            AnimationUtils2.animateHeight(child, contentHeight + footerView.getHeight(), collapsedHeight,
                    animDuration, new Runnable() {
                        @Override
                        public void run() {
                            ImageHelper.loadImage(getContext(), icon, R.drawable.ic_expand);
                            HeapInternal.suppress_android_widget_TextView_setText(label, expandString);
                        }
                    });
        } else // expand
        {
            // Expand starts from the child's current height, not from collapsedHeight.
            AnimationUtils2.animateHeight(child, child.getHeight(), contentHeight + footerView.getHeight(), animDuration,
                    new Runnable() {
                        @Override
                        public void run() {
                            ImageHelper.loadImage(getContext(), icon, R.drawable.ic_collapse);
                            HeapInternal.suppress_android_widget_TextView_setText(label, collapseString);
                        }
                    });
        }

        // Records the new state that the footer click handler passes to the listener.
        expanded = !expanded;
    }

    /**
     * Called after a footer click with the new expanded value.
     */
    public interface ExpandChangeListener {
        void onExpandChanged(boolean expanded);
    }
}
