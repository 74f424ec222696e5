/*
 * Connects FragAnnouncement's tab strip and pager fields to views in an inflated layout, and
 * disconnects them on unbind. The constructor fills the two fields and unbind sets them to null.
 * Unbind can run only once.
 */
package com.caldario.shaludeh.ui.announcements;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class FragAnnouncement_ViewBinding implements Unbinder {
  public FragAnnouncement fragTarget;

  public FragAnnouncement_ViewBinding(FragAnnouncement target, View source) {
    this.fragTarget = target;

    // If the id is missing or the view has another type, the lookup throws, and the given string
    // names the field in that error.
    target.stlAnnouncement = Utils.findRequiredViewAsType(source, R.id.stl_announcement, "field 'stlAnnouncement'", SmartTabLayout.class);
    target.vpAnnouncement = Utils.findRequiredViewAsType(source, R.id.vp_announcement, "field 'vpAnnouncement'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FragAnnouncement target = this.fragTarget;
    // The first unbind clears fragTarget, so a second call always ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragTarget = null;

    target.stlAnnouncement = null;
    target.vpAnnouncement = null;
  }
}
