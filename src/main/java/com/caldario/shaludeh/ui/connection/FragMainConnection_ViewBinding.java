/*
 * Copies the tab layout and pager, looked up by id in the inflated view, into the fragment's
 * fields, and unbind sets them back to null. findRequiredViewAsType throws if either view is
 * absent or of another class.
 */
package com.caldario.shaludeh.ui.connection;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class FragMainConnection_ViewBinding implements Unbinder {
  public FragMainConnection target;

  @UiThread
  public FragMainConnection_ViewBinding(FragMainConnection target, View source) {
    this.target = target;

    target.stlFriend = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'stlFriend'", SmartTabLayout.class);
    target.vpFriend = Utils.findRequiredViewAsType(source, R.id.vp_friend_pager, "field 'vpFriend'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragMainConnection target = this.target;
    // target is cleared first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stlFriend = null;
    target.vpFriend = null;
  }
}
