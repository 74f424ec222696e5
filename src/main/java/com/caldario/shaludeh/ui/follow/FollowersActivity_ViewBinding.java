/*
 * Generated ButterKnife binding for FollowersActivity. It fills the tab layout and pager fields
 * from the inflated view, sends both invitation buttons to onViewClicked, and undoes all of this
 * in unbind.
 */
package com.caldario.shaludeh.ui.follow;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class FollowersActivity_ViewBinding implements Unbinder {
  public FollowersActivity target;

  public View btnLeaveView;

  public View btnInvitView;

  /**
   * findRequiredView throws if an id is missing from the layout, so the activity layout must
   * contain all four views.
   */
  public FollowersActivity_ViewBinding(final FollowersActivity target, View source) {
    this.target = target;

    View view;
    target.stlFollowers = Utils.findRequiredViewAsType(source, R.id.stlFollowers, "field 'stlFollowers'", SmartTabLayout.class);
    target.vpFollowers = Utils.findRequiredViewAsType(source, R.id.vpFollowers, "field 'vpFollowers'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btnLeave, "method 'onViewClicked'");
    btnLeaveView = view;
    // The debouncing listener drops a click that arrives right after another, which keeps a double
    // tap from opening two invitation screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnInvit, "method 'onViewClicked'");
    btnInvitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    FollowersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stlFollowers = null;
    target.vpFollowers = null;

    btnLeaveView.setOnClickListener(null);
    btnLeaveView = null;
    btnInvitView.setOnClickListener(null);
    btnInvitView = null;
  }
}
