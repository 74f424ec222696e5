/*
 * Holds the ButterKnife view bindings for an ImageSlider: the constructor looks up the pager and
 * indicator by id in the inflated layout and stores them on the target, and unbind clears both
 * fields once.
 */
package com.caldario.shaludeh.ui.widget.imageSlider;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;

import me.relex.circleindicator.CircleIndicator;

public class ImageSlider_ViewBinding implements Unbinder {
  public ImageSlider target;

  public ImageSlider_ViewBinding(ImageSlider target, View source) {
    this.target = target;

    target.vpSliderImages = Utils.findRequiredViewAsType(source, R.id.vp_slider_images, "field 'vpSliderImages'", ViewPager.class);
    target.indSlider = Utils.findRequiredViewAsType(source, R.id.ind_slider, "field 'indSlider'", CircleIndicator.class);
  }

  @Override
  public void unbind() {
    ImageSlider target = this.target;
    // A second unbind throws, since the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpSliderImages = null;
    target.indSlider = null;
  }
}
