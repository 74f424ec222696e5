/*
 * Binds ShowMoreListContainer's three view fields by id under the given root, and clears them
 * again on unbind.
 */
package com.caldario.shaludeh.ui.widget.showMoreListContainer;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.autoloading.AutoLoadingView;

public class ShowMoreListContainer_ViewBinding implements Unbinder {
  public ShowMoreListContainer target;

  @UiThread
  public ShowMoreListContainer_ViewBinding(ShowMoreListContainer target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, so the layout must
    // contain all three.
    target.atvItems = Utils.findRequiredViewAsType(source, R.id.atv_items, "field 'atvItems'", AutoLoadingView.class);
    target.lnrShowAll = Utils.findRequiredViewAsType(source, R.id.lnr_show_all, "field 'lnrShowAll'", LinearLayout.class);
    target.lnlParentSml = Utils.findRequiredViewAsType(source, R.id.lnl_parent_sml, "field 'lnlParentSml'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowMoreListContainer target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.atvItems = null;
    target.lnrShowAll = null;
    target.lnlParentSml = null;
  }
}
