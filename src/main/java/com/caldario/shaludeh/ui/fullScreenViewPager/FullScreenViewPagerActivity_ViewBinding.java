/*
 * Binds and releases the three views of FullScreenViewPagerActivity. The constructor looks up each
 * id under the given root and casts it, throwing if a view is missing or has the wrong type;
 * unbind nulls the fields again.
 */
package com.caldario.shaludeh.ui.fullScreenViewPager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.rey.material.widget.ImageView;

import me.relex.circleindicator.CircleIndicator;

public class FullScreenViewPagerActivity_ViewBinding implements Unbinder {
  public FullScreenViewPagerActivity target;

  public FullScreenViewPagerActivity_ViewBinding(FullScreenViewPagerActivity target, View source) {
    this.target = target;

    target.vpFullScreen = Utils.findRequiredViewAsType(source, R.id.vp_full_screen, "field 'vpFullScreen'", ViewPager.class);
    target.vpIndicator = Utils.findRequiredViewAsType(source, R.id.vpi_indicator, "field 'vpIndicator'", CircleIndicator.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btnClose, "field 'btnClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    FullScreenViewPagerActivity target = this.target;
    // A second unbind fails fast instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpFullScreen = null;
    target.vpIndicator = null;
    target.btnClose = null;
  }
}
