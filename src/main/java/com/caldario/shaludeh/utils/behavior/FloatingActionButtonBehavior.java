/*
 * Keeps an arc-menu FloatingActionButton above a MainButtonBar and any Snackbar in the same
 * CoordinatorLayout by translating it vertically. layoutDependsOn registers those two kinds of
 * sibling. onDependentViewChanged then sums the offsets of every current dependency, not just the
 * one that moved, and sets the result as the button's translationY.
 */
package com.caldario.shaludeh.utils.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.caldario.shaludeh.ui.widget.mainbuttonbar.MainButtonBar;

import java.util.List;

import unnamed.Logger;

public class FloatingActionButtonBehavior extends CoordinatorLayout.Behavior<FloatingActionButton> {
    public static final String TAG = "FloatingActionButtonBehavior";

    /**
     * Used only when positive and a button bar is present. It lowers the button by up to this many
     * pixels, but never below the bar's own offset.
     */
    public int extraOffset = 0;

    public FloatingActionButtonBehavior() {
        super();
    }

    public FloatingActionButtonBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void onAttachedToLayoutParams(@NonNull CoordinatorLayout.LayoutParams params) {
        // Nothing to configure on the layout params
    }


    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull FloatingActionButton child, @NonNull View dependency) {

        if(MainButtonBar.class.isInstance(dependency)){
            return true;
        }
        else if(Snackbar.SnackbarLayout.class.isInstance(dependency)){
            return true;
        }
        else return super.layoutDependsOn(parent, child, dependency);
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull FloatingActionButton child, @NonNull View dependency) {
        Logger.logWarning(TAG, "onDependentViewChanged: " + dependency);

        float defaultTransY = 0;
        float additionalTransY = 0;

        boolean changed = false;

        List<View> dependencies = parent.getDependencies(child);

        // The button's bottom margin is added back into the bar offset. For example, a 150 px bar
        // at translation 0 with a 16 px margin gives 0 - 150 + 16 = -134.
        int fabShadowSize = ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).bottomMargin;

        for (View v : dependencies) {
            if (Snackbar.SnackbarLayout.class.isInstance(v)) {
                // A Snackbar adds its translation minus its height. A fully shown 48 px Snackbar
                // adds -48, and one slid down by 48 px adds 0.
                additionalTransY += (v.getTranslationY() - (float) v.getHeight());
                changed = true;
            }
            else if(MainButtonBar.class.isInstance(v)){

                MainButtonBar buttonBar = (MainButtonBar) v;
                float barOffset = (buttonBar.getTranslationY() - buttonBar.getDefaultHeight() + fabShadowSize);
                defaultTransY = barOffset;
                additionalTransY += (barOffset);
                changed = true;

                if(extraOffset > 0){
                    buttonBar.isBottomBehaviorHidden();
                }
            }
        }

        float childTransY;

        // Worked case: bar offset -100, Snackbar -60, and extraOffset 40 give min(-100, -160 + 40)
        // = -120. With the bar alone, the result is min(-100, -60) = -100, so the button stays at
        // the bar's height.
        if(extraOffset > 0 && defaultTransY < 0){
            childTransY = Math.min(defaultTransY, additionalTransY + extraOffset);
        }
        else {
            childTransY = additionalTransY;
        }

        child.setTranslationY(childTransY);

        // The translation is written even when no dependency matched, and it is then 0. Only a
        // match reports a change back to CoordinatorLayout.
        return changed;
    }


    @Override
    public void onDependentViewRemoved(@NonNull CoordinatorLayout parent, @NonNull FloatingActionButton child, @NonNull View dependency) {
        super.onDependentViewRemoved(parent, child, dependency);
        Logger.logError(TAG, "onDependentViewRemoved: " + dependency);
    }
}
