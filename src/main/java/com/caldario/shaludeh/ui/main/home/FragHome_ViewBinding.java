/*
 * Looks up the home fragment's slider, app bar, tab strip, tab card and pager in its root view and
 * assigns them to the fragment's fields. unbind drops the reference and nulls the same five
 * fields. FragHome's onCreateView uses stlHomePage right after binding, so these lookups must
 * succeed first.
 */
package com.caldario.shaludeh.ui.main.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.caldario.shaludeh.ui.widget.imageSlider.ImageSlider;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class FragHome_ViewBinding implements Unbinder {
  public FragHome target;

  @UiThread
  public FragHome_ViewBinding(FragHome target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the named field
    // goes into the message.
    target.islMainView = Utils.findRequiredViewAsType(source, 2131297910, "field 'islMainView'", ImageSlider.class);
    target.appbar = Utils.findRequiredViewAsType(source, 2131296422, "field 'appbar'", AppBarLayout.class);
    target.stlHomePage = Utils.findRequiredViewAsType(source, 2131299426, "field 'stlHomePage'", SmartTabLayout.class);
    target.crdSmartTab = Utils.findRequiredViewAsType(source, 2131296775, "field 'crdSmartTab'", CardView.class);
    target.vpHomePage = Utils.findRequiredViewAsType(source, 2131300040, "field 'vpHomePage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragHome target = this.target;
    // Unbinding twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.islMainView = null;
    target.appbar = null;
    target.stlHomePage = null;
    target.crdSmartTab = null;
    target.vpHomePage = null;
  }
}
