/*
 * Assigns ContributedProjectsListView's list, expandable layout and edit icon from the inflated
 * layout, and clears them in unbind. No listener is added to imgEdit, so tapping the icon calls
 * nothing through this binding.
 */
package com.caldario.shaludeh.ui.widget.contributedProjectsListView;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.ExpandableLayout;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.rey.material.widget.ImageView;

public class ContributedProjectsListView_ViewBinding implements Unbinder {
  public ContributedProjectsListView target;

  @UiThread
  public ContributedProjectsListView_ViewBinding(ContributedProjectsListView target, View source) {
    this.target = target;

    target.atvWorkHistory = Utils.findRequiredViewAsType(source, R.id.atvWorkHistory, "field 'atvWorkHistory'", AutoLoadingView.class);
    target.expandLayout = Utils.findRequiredViewAsType(source, R.id.expandLayout, "field 'expandLayout'", ExpandableLayout.class);
    // imgEdit is looked up as a plain field, and this binding adds no click handler to it.
    target.imgEdit = Utils.findRequiredViewAsType(source, R.id.imgEdit, "field 'imgEdit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContributedProjectsListView target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.atvWorkHistory = null;
    target.expandLayout = null;
    target.imgEdit = null;
  }
}
