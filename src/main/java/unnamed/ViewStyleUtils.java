/*
 * Helpers that give a view a bounds-shaped outline or an elevation driven by a state list
 * animator, either read from XML attributes or built for the app bar's lifted states.
 */
package unnamed;

import com.google.android.material.internal.ThemeEnforcement;
import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.R;

public class ViewStyleUtils {

  public static final int[] STATE_LIST_ANIMATOR_ATTRS =
      new int[] {android.R.attr.stateListAnimator};

  public static void setBoundsOutline(View view) {
    view.setOutlineProvider(ViewOutlineProvider.BOUNDS);
  }

  public static void applyStateListAnimator(View view, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    Context context = view.getContext();
    // The array holds one attribute, so index 0 is the stateListAnimator; without a value the
    // view's animator is left as is, and the array is recycled in every case.
    TypedArray a = ThemeEnforcement.obtainStyledAttributes(context, attrs, STATE_LIST_ANIMATOR_ATTRS, defStyleAttr, defStyleRes);
    try {
      if (a.hasValue(0)) {
        StateListAnimator stateListAnimator =
            AnimatorInflater.loadStateListAnimator(context, a.getResourceId(0, 0));

        view.setStateListAnimator(stateListAnimator);
      }
    } finally {
      a.recycle();
    }
  }

  public static void applyAppBarElevation(final View view, float elevation) {
    int animDuration =
            view.getResources().getInteger(R.integer.app_bar_elevation_anim_duration);

    // States match in order and the first match wins: enabled, liftable and not lifted animates
    // elevation to 0; any other enabled state animates to the given elevation; the empty set, last
    // because it matches everything, drops to 0 at once. With elevation 8, an enabled liftable bar
    // animates from 0 to 8 when lifted.
    StateListAnimator stateListAnimator = new StateListAnimator();
    stateListAnimator.addState(
            new int[] {android.R.attr.state_enabled, R.attr.state_liftable, -R.attr.state_lifted},
            ObjectAnimator.ofFloat(view, "elevation", 0f).setDuration(animDuration));
    stateListAnimator.addState(
            new int[] {android.R.attr.state_enabled},
            ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(animDuration));
    stateListAnimator.addState(
            new int[0], ObjectAnimator.ofFloat(view, "elevation", 0f).setDuration(0));
    view.setStateListAnimator(stateListAnimator);
  }
}
