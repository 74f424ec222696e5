/*
 * Binds the atvMain field of FragSearchTab to the AutoLoadingView with id atvMain in the inflated
 * layout, and clears it on unbind; a second unbind throws.
 */
package com.caldario.shaludeh.ui.search.searchTab;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.autoloading.AutoLoadingView;

public class FragSearchTab_ViewBinding implements Unbinder {
  public FragSearchTab target;

  public FragSearchTab_ViewBinding(FragSearchTab target, View source) {
    this.target = target;

    target.atvMain = Utils.findRequiredViewAsType(source, R.id.atvMain, "field 'atvMain'", AutoLoadingView.class);
  }

  @Override
  public void unbind() {
    FragSearchTab target = this.target;
    // target is cleared first, so this check makes unbind one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.atvMain = null;
  }
}
