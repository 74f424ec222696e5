/*
 * Looks up the main activity's toolbar, button bar, pager, overlay and dashboard frame in a root
 * view and stores them in the activity's fields. unbind clears those fields again. The binding
 * holds the activity reference only from construction until unbind.
 */
package com.caldario.shaludeh.ui.main;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.ui.widget.SimpleToolbar;
import com.caldario.shaludeh.ui.widget.mainbuttonbar.MainButtonBar;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity activity;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.activity = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted field name goes into the message, so a layout mismatch shows up when binding.
    target.toolbar = Utils.findRequiredViewAsType(source, 2131299479, "field 'toolbar'", SimpleToolbar.class);
    target.mainBtnBar = Utils.findRequiredViewAsType(source, 2131298161, "field 'mainBtnBar'", MainButtonBar.class);
    target.vpMain = Utils.findRequiredViewAsType(source, 2131300043, "field 'vpMain'", ViewPager.class);
    target.overlay = Utils.findRequiredView(source, 2131299192, "field 'overlay'");
    target.frmDashboard = Utils.findRequiredViewAsType(source, 2131297624, "field 'frmDashboard'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.activity;
    // unbind works once; a second call finds the reference already cleared and throws instead of
    // returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.toolbar = null;
    target.mainBtnBar = null;
    target.vpMain = null;
    target.overlay = null;
    target.frmDashboard = null;
  }
}
