package com.caldario.shaludeh.utils.behavior;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.caldario.shaludeh.R;

public class BehaviorForwarderView extends View {

    /**
     * Boolean callbacks return only the forwarded behavior's answer and skip the superclass. Void
     * callbacks call the forwarded behavior first and then the superclass with this view, except
     * that the typed onNestedScroll is limited as noted there.
     */
    public static class MyBehavior extends CoordinatorLayout.Behavior<BehaviorForwarderView> {

        public MyBehavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public void onDependentViewRemoved(CoordinatorLayout parent, BehaviorForwarderView child, View dependency) {
            if (getForwardedBehavior(child) != null) {
                getForwardedBehavior(child).onDependentViewRemoved(parent, getBehaviorView(child), dependency);
            }
            super.onDependentViewRemoved(parent, child, dependency);
        }

        @Override
        public void onStopNestedScroll(CoordinatorLayout parent, BehaviorForwarderView child, View view) {
            if (getForwardedBehavior(child) != null) {
                getForwardedBehavior(child).onStopNestedScroll(parent, getBehaviorView(child), view);
            }
            super.onStopNestedScroll(parent, child, view);
        }

        @Override
        public boolean onDependentViewChanged(CoordinatorLayout parent, BehaviorForwarderView child, View dependency) {
            if (getForwardedBehavior(child) != null) {
                return getForwardedBehavior(child).onDependentViewChanged(parent, getBehaviorView(child), dependency);
            }
            return super.onDependentViewChanged(parent, child, dependency);
        }

        @Override
        public boolean onLayoutChild(CoordinatorLayout parent, BehaviorForwarderView child, int layoutDirection) {
            if (getForwardedBehavior(child) != null) {
                return getForwardedBehavior(child).onLayoutChild(parent, getBehaviorView(child), layoutDirection);
            }
            return super.onLayoutChild(parent, child, layoutDirection);
        }

        @Override
        public boolean layoutDependsOn(CoordinatorLayout coordinatorLayout, BehaviorForwarderView child, View dependentView) {
            if (getForwardedBehavior(child) != null) {
                return getForwardedBehavior(child).layoutDependsOn(coordinatorLayout, getBehaviorView(child), dependentView);
            }
            return super.layoutDependsOn(coordinatorLayout, child, dependentView);
        }

        @Override
        public void onNestedScroll(CoordinatorLayout coordinatorLayout, BehaviorForwarderView child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
            if (getForwardedBehavior(child) != null) {
                getForwardedBehavior(child).onNestedScroll(coordinatorLayout, getBehaviorView(child), target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
            }
            super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        }

        @Override
        public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, BehaviorForwarderView child, View directTargetChild, View target, int nestedScrollAxes) {
            if (getForwardedBehavior(child) != null) {
                return getForwardedBehavior(child).onStartNestedScroll(coordinatorLayout, getBehaviorView(child), directTargetChild, target, nestedScrollAxes);
            }
            return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
        }

        @Override
        public void onNestedScroll(CoordinatorLayout coordinatorLayout, BehaviorForwarderView child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
            if (getForwardedBehavior(child) != null) {
                getForwardedBehavior(child).onNestedScroll(coordinatorLayout, getBehaviorView(child), target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
            }
            // For TYPE_TOUCH, the default typed callback reroutes to the untyped overload above,
            // which would forward the scroll a second time; skipping the superclass avoids that.
            if (type != ViewCompat.TYPE_TOUCH) {
                super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
            }
        }

        @Override
        public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, BehaviorForwarderView child, View target, int dx, int dy, int[] consumed) {
            if (getForwardedBehavior(child) != null) {
                // consumed is one shared array, so whatever the target behavior fills in is seen
                // by the superclass call and by the coordinator.
                getForwardedBehavior(child).onNestedPreScroll(coordinatorLayout, getBehaviorView(child), target, dx, dy, consumed);
            }
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        }
    }

    /**
     * Read from the first attribute of the BehaviorForwarderView styleable; it is 0 when that
     * attribute is absent.
     */
    public int behaviorViewId;

    /**
     * Declared with the raw Behavior type, so calls can pass the target View as the child without
     * a cast.
     */
    public CoordinatorLayout.Behavior forwardedBehavior;

    public View behaviorView;

    public BehaviorForwarderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public BehaviorForwarderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The lookup starts from the root view rather than the parent, so the target need not be a
        // sibling; it repeats on every layout.
        this.behaviorView = getRootView().findViewById(behaviorViewId);
        if (behaviorView != null) {
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) behaviorView.getLayoutParams();
            // forwardedBehavior changes only when the lookup succeeds, while behaviorView is
            // overwritten either way.
            this.forwardedBehavior = lp.getBehavior();
        }
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) getLayoutParams();
        // A new MyBehavior replaces this view's behavior on each layout; MyBehavior keeps no state
        // of its own, so nothing is lost by the swap.
        lp.setBehavior(new MyBehavior(getContext(), null));
    }

    public final void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BehaviorForwarderView, defStyleAttr, 0);
        behaviorViewId = a.getResourceId(0, 0);
        // The TypedArray is recycled once the id has been read.
        a.recycle();
    }

    public static CoordinatorLayout.Behavior getForwardedBehavior(BehaviorForwarderView bfv) {
        return bfv.forwardedBehavior;
    }

    public static View getBehaviorView(BehaviorForwarderView bfv) {
        return bfv.behaviorView;
    }


}
