/*
 * Fills FragMessaging's pager and tab strip fields from an inflated view, and nulls them again on
 * unbind. Each lookup throws if its id is missing or the view has another type.
 */
package com.caldario.shaludeh.ui.messaging;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class FragMessaging_ViewBinding implements Unbinder {
  public FragMessaging target;

  public FragMessaging_ViewBinding(FragMessaging target, View source) {
    this.target = target;

    target.vpMessaging = Utils.findRequiredViewAsType(source, R.id.vp_messaging, "field 'vpMessaging'", ViewPager.class);
    target.stlMessaging = Utils.findRequiredViewAsType(source, R.id.stl_messaging, "field 'stlMessaging'", SmartTabLayout.class);
  }

  @Override
  public void unbind() {
    FragMessaging target = this.target;
    // target is cleared before the fields, so a second unbind fails on this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpMessaging = null;
    target.stlMessaging = null;
  }
}
