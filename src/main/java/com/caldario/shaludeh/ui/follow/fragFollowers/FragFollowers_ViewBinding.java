/*
 * Binds and releases FragFollowers's single list view. The constructor requires an AutoLoadingView
 * under R.id.atvFollow in source, and unbind clears it, throwing if it is called a second time.
 */
package com.caldario.shaludeh.ui.follow.fragFollowers;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.autoloading.AutoLoadingView;

public class FragFollowers_ViewBinding implements Unbinder {
  public FragFollowers target;

  public FragFollowers_ViewBinding(FragFollowers target, View source) {
    this.target = target;

    target.atvFollow = Utils.findRequiredViewAsType(source, R.id.atvFollow, "field 'atvFollow'", AutoLoadingView.class);
  }

  @Override
  public void unbind() {
    FragFollowers target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.atvFollow = null;
  }
}
