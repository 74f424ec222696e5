/*
 * Binds AutoLoadingView's four child views by id from a source view, checking that each exists and
 * has the expected type, and clears them again on unbind.
 */
package com.nh.utils.widget.autoloading;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lovejjfg.powerrefresh.PowerRefreshLayout;
import com.nh.libraryhome.R;
import com.wang.avi.AVLoadingIndicatorView;

public class AutoLoadingView_ViewBinding implements Unbinder {
  public AutoLoadingView target;

  /**
   * Each lookup fails, naming the quoted field, if the id is missing or the view is of another
   * type.
   */
  public AutoLoadingView_ViewBinding(AutoLoadingView target, View source) {
    this.target = target;

    target.rvAutoLoading = Utils.findRequiredViewAsType(source, R.id.rvAutoLoading, "field 'rvAutoLoading'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", PowerRefreshLayout.class);
    target.prgLoadMore = Utils.findRequiredViewAsType(source, R.id.prgLoadMore, "field 'prgLoadMore'", AVLoadingIndicatorView.class);
    target.frmEmptyView = Utils.findRequiredViewAsType(source, R.id.frmEmptyView, "field 'frmEmptyView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AutoLoadingView target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAutoLoading = null;
    target.swipeRefreshLayout = null;
    target.prgLoadMore = null;
    target.frmEmptyView = null;
  }
}
