/*
 * Binds the required FrameLayout frmContent of a FragRootProfile from its root view and clears it
 * in unbind, which throws if called a second time.
 */
package com.caldario.shaludeh.ui.main;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;

public class FragRootProfile_ViewBinding implements Unbinder {
  public FragRootProfile target;

  public FragRootProfile_ViewBinding(FragRootProfile target, View source) {
    this.target = target;

    target.frmContent = Utils.findRequiredViewAsType(source, R.id.frmContent, "field 'frmContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    FragRootProfile target = this.target;
    // Target is nulled first, which marks the binding as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frmContent = null;
  }
}
