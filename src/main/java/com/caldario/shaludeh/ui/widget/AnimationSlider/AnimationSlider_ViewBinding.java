/*
 * Binds AnimationSlider's pager and indicator by id through ButterKnife's required lookups, which
 * fail if either view is missing or has the wrong type; unbind clears both fields.
 */
package com.caldario.shaludeh.ui.widget.AnimationSlider;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AnimationSlider.AnimationSlider.LockableViewPager;

import me.relex.circleindicator.CircleIndicator;

public class AnimationSlider_ViewBinding implements Unbinder {
  public AnimationSlider target;

  public AnimationSlider_ViewBinding(AnimationSlider target, View source) {
    this.target = target;

    target.vpSliderImages = Utils.findRequiredViewAsType(source, R.id.vpSliderImages, "field 'vpSliderImages'", LockableViewPager.class);
    target.indSlider = Utils.findRequiredViewAsType(source, R.id.indSlider, "field 'indSlider'", CircleIndicator.class);
  }

  @Override
  public void unbind() {
    AnimationSlider target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpSliderImages = null;
    target.indSlider = null;
  }
}
