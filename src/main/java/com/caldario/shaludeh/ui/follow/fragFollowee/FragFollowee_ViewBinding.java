/*
 * Generated ButterKnife binding that fills and clears the followee fragment's auto-loading list
 * field.
 */
package com.caldario.shaludeh.ui.follow.fragFollowee;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.autoloading.AutoLoadingView;

public class FragFollowee_ViewBinding implements Unbinder {
  public FragFollowee target;

  public FragFollowee_ViewBinding(FragFollowee target, View source) {
    this.target = target;

    // Throws if frag_list has no atvFollowee view or it is not an AutoLoadingView.
    target.atvFollowee = Utils.findRequiredViewAsType(source, R.id.atvFollowee, "field 'atvFollowee'", AutoLoadingView.class);
  }

  @Override
  public void unbind() {
    FragFollowee target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.atvFollowee = null;
  }
}
