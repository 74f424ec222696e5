/*
 * Moves and shrinks an avatar view as a sibling NestedScrollView rises toward the top, sliding the
 * avatar from its laid-out spot toward a target near the toolbar. On each dependency change,
 * initValues captures the starting geometry into fields that are filled only while they are still
 * zero. layoutAvatar then maps the scroll view's current y to an avatar position and size. The
 * toolbar reference is picked up inside layoutDependsOn, so a Toolbar sibling must have been seen
 * there before any change is handled.
 */
package com.caldario.shaludeh.utils.behavior;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.caldario.shaludeh.R;

public class MovingAvatarImageBehavior extends CoordinatorLayout.Behavior<View> {

    public int avatarCenterX;
    public int startY;
    public int avatarSize;
    /**
     * Read from the aib_borderWidth attribute, and 0 when the attribute or the attrs are missing.
     */
    public float borderWidth;
    /**
     * This is the fraction of scrollRange below which the avatar starts moving and shrinking.
     * Above it, the avatar keeps its full size.
     */
    public float shrinkRatio;
    /**
     * When true, layoutAvatar is posted to the parent's message queue instead of running inside
     * the dependency callback.
     */
    public boolean postLayout;
    public int toolbarCenterY;
    public Toolbar toolbar;
    public Context context;
    public int targetX;
    /**
     * Holds the scroll view's first observed y, which is the distance it travels before reaching
     * the top.
     */
    public float scrollRange;

    public MovingAvatarImageBehavior(Context context, AttributeSet attrs) {

        this.context = context;

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AvatarImageBehavior);
            a.getDimension(R.styleable.AvatarImageBehavior_aib_finalXPosition, 0f);
            a.getDimension(R.styleable.AvatarImageBehavior_aib_finalHeight, 0f);
            a.getDimension(R.styleable.AvatarImageBehavior_aib_startToolbarPosition, 0f);
            a.getDimension(R.styleable.AvatarImageBehavior_aib_startXPosition, 0f);
            borderWidth = a.getDimension(R.styleable.AvatarImageBehavior_aib_borderWidth, 0f);

            a.recycle();
        }
        init();
        float yFraction = context.getResources().getDimension(R.dimen.toolbar_height);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        if (dependency instanceof Toolbar) {
            toolbar = (Toolbar) dependency;
        }
        return dependency instanceof NestedScrollView;
    }



    public final void readDimensions() {
        context.getResources().getDimension(R.dimen.system_bottom_margin);
    }

    public final void init() {
        readDimensions();
    }

    /**
     * The percentage is 1 at the starting position and 0 when the scroll view reaches y 0.
     * Example: with scrollRange 600 and shrinkRatio 0.25, the avatar only reacts below y 150. At y
     * 75 the percentage is 0.125, giving a factor of 0.5, so the avatar is halfway to targetX and
     * has lost half of (avatarSize - borderWidth).
     */
    public void layoutAvatar(@NonNull CoordinatorLayout parent, @NonNull View child, View dependency) {

        int viewH = (int) scrollRange;

        float dependencyY = dependency.getY();
        float percentage = dependencyY / viewH;

        if (percentage < shrinkRatio) {
            // Move and shrink the avatar towards the toolbar
            float y = (shrinkRatio - percentage) / shrinkRatio;
            float iconX = child.getHeight() / 2 + (avatarCenterX - targetX) * y;
            float iconY = child.getHeight() / 2 + (startY - toolbarCenterY) * (1 - percentage);

            float x = avatarCenterX - iconX;
            // In right-to-left layouts the horizontal travel is mirrored from the parent's right
            // edge.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                x = parent.getWidth() - (avatarCenterX) + iconX - child.getWidth();
            }
            child.setX(x);


            float childY = startY - iconY;

            // This clamps the avatar so its top never rises above half the toolbar height minus
            // half the border width.
            float minChildY = (int) (toolbar.getHeight() / 2 - borderWidth / 2f);

            if (!(childY > minChildY)) {
                childY = minChildY;
            }
            child.setY(childY);
            float shrinkAmount = (avatarSize - borderWidth) * y;
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            layoutParams.width = (int) (avatarSize - shrinkAmount);
            layoutParams.height = (int) (avatarSize - shrinkAmount);
            child.setLayoutParams(layoutParams);
        } else {
            // Above the threshold the avatar keeps its full size, stays centered on avatarCenterX,
            // and only follows the scroll vertically.
            float iconY = avatarSize / 2 + (startY - toolbarCenterY) * (1 - percentage);

            child.setX(avatarCenterX - child.getWidth() / 2);

            child.setY(startY - iconY);
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            layoutParams.width = avatarSize;
            layoutParams.height = avatarSize;
            child.setLayoutParams(layoutParams);
        }
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // The start values must be captured before the first layoutAvatar, because that method
        // divides by scrollRange and shrinkRatio.
        initValues(child, dependency);
        if (!postLayout) {
            layoutAvatar(parent, child, dependency);
        } else {
            parent.post(() -> layoutAvatar(parent, child, dependency));
        }
        return true;
    }

    /**
     * Zero doubles as "not captured yet", so any value that really is 0 is recomputed on every
     * call.
     */
    public final void initValues(View child, View dependency) {
        if(startY == 0) startY = (int) dependency.getY();

        if(toolbarCenterY == 0) toolbarCenterY = toolbar.getHeight() / 2;
        if(avatarSize == 0) avatarSize = child.getHeight();
        if(avatarCenterX == 0) avatarCenterX = (int) (child.getX() + (child.getWidth() / 2));

        if(targetX == 0) targetX = (int) borderWidth / 2 + context.getResources().getDimensionPixelOffset(R.dimen.avatar_default_size);

        if(scrollRange == 0) scrollRange = dependency.getY();
        // Example: a 100 px avatar, a 4 px border, startY 600 and toolbarCenterY 28 give 96 /
        // 1144, about 0.084.
        if(shrinkRatio == 0) shrinkRatio = (child.getHeight() - borderWidth) / ((startY - toolbarCenterY) * 2);
    }
}
