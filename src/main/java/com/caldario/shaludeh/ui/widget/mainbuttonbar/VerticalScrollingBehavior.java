/*
 * Base behavior that turns CoordinatorLayout's nested scroll callbacks into vertical-only events
 * for subclasses. It accepts only vertical nested scrolls and keeps running totals of pre-scroll
 * and unconsumed scroll distance that reset whenever the scroll reverses. It also records a
 * direction of 1 or -1, which it passes to the abstract onVerticalPreScroll, onVerticalScroll and
 * onVerticalFling hooks. The totals and directions live in public fields that persist across
 * calls, including from one gesture to the next.
 */
package com.caldario.shaludeh.ui.widget.mainbuttonbar;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public abstract class VerticalScrollingBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

  /**
   * Sums dyUnconsumed since the last reversal; its sign tells onNestedScroll which way the
   * previous unconsumed scrolling went.
   */
  public int totalScrollY = 0;
  public int totalPreScrollY = 0;
  /**
   * Both direction fields start at 0 and become 1 or -1 only once a reversal or a fling sets them;
   * 1 means dy or velocity was positive.
   */
  public int scrollDirection = 0;
  public int lastDirection = 0;

  // Abstract Methods ------------------------------------------------------------------------------------------------
  public abstract void onVerticalPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy, int[] consumed, int lastDirection);

  public abstract void onVerticalScroll(CoordinatorLayout coordinatorLayout, V child, int scrollDirection, int currentOverScroll, int totalOverScroll);

  public abstract boolean onVerticalFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY, int lastDirection);
  // Overrided Methods -----------------------------------------------------------------------------------------------
  @Override
  public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int nestedScrollAxes) {
    // Returning false for non-vertical axes means a horizontal-only scroll never reaches the
    // pre-scroll, scroll or fling callbacks below.
    return ((nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0);
  }

  @Override
  public void onNestedScrollAccepted(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int nestedScrollAxes) {
    super.onNestedScrollAccepted(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
  }

  @Override
  public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target) {
    super.onStopNestedScroll(coordinatorLayout, child, target);
  }

  @Override
  public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy, int[] consumed) {
    super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);

    // A reversal resets the running total before dy is added. Example: with a total of -30 and dy
    // 10, the total resets to 0, lastDirection becomes 1 and the total ends at 10. Starting from
    // 0, dy 5 matches neither branch, so the total becomes 5 and lastDirection keeps its old
    // value.
    if (dy > 0 && totalPreScrollY < 0) {
      totalPreScrollY = 0;
      lastDirection = 1;
    } else if (dy < 0 && totalPreScrollY > 0) {
      totalPreScrollY = 0;
      lastDirection = -1;
    }

    totalPreScrollY += dy;

    onVerticalPreScroll(coordinatorLayout, child, target, dx, dy, consumed, lastDirection);
  }

  @Override
  public void onNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
    super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

    if (dyUnconsumed > 0 && totalScrollY < 0) {
      totalScrollY = 0;
      scrollDirection = 1;
    } else if (dyUnconsumed < 0 && totalScrollY > 0) {
      totalScrollY = 0;
      scrollDirection = -1;
    }

    totalScrollY += dyUnconsumed;

    // The fourth argument passed is dyConsumed, the distance the target scrolled itself, while
    // totalScrollY carries the running unconsumed sum.
    onVerticalScroll(coordinatorLayout, child, scrollDirection, dyConsumed, totalScrollY);
  }

  @Override
  public boolean onNestedFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY, boolean consumed) {
    super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);

    // A vertical velocity of exactly 0 counts as direction -1.
    lastDirection = velocityY > 0 ? 1 : -1;

    return onVerticalFling(coordinatorLayout, child, target, velocityX, velocityY, lastDirection);
  }

  @Override
  public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY) {
    return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
  }

  @Override
  public WindowInsetsCompat onApplyWindowInsets(CoordinatorLayout coordinatorLayout, V child, WindowInsetsCompat insets) {
    super.onApplyWindowInsets(coordinatorLayout, child, insets);
    // Returns the insets it received unchanged rather than the value from super.
    return insets;
  }

  @Override
  public Parcelable onSaveInstanceState(CoordinatorLayout coordinatorLayout, V child) {
    return super.onSaveInstanceState(coordinatorLayout, child);
  }
  // Constructors ----------------------------------------------------------------------------------------------------
  public VerticalScrollingBehavior() {
    super();
  }

  public VerticalScrollingBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
