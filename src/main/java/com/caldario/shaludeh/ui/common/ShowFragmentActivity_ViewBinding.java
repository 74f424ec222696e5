/*
 * Finds the toolbar and the fragment container in a given view and assigns them to a
 * ShowFragmentActivity; unbind nulls both fields and the stored target.
 */
package com.caldario.shaludeh.ui.common;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.SimpleToolbar;

public class ShowFragmentActivity_ViewBinding implements Unbinder {
  public ShowFragmentActivity target;

  public ShowFragmentActivity_ViewBinding(ShowFragmentActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the constructor throw.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SimpleToolbar.class);
    target.frmFragContent = Utils.findRequiredViewAsType(source, R.id.frm_frag_content, "field 'frmFragContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ShowFragmentActivity target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.frmFragContent = null;
  }
}
