/*
 * Binds the three text fields and two buttons of an education-history row onto its view holder,
 * and clears them on unbind. Each view is resolved by id from `source` and cast to the field's
 * declared type. The description string passed with each lookup names the field in the error
 * raised when the view is missing or of the wrong type.
 */
package com.caldario.shaludeh.ui.educationHistory;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.rey.ShWidgets.ShButton;

public class AdEducationHistory$RecycleViewItemViewHolder_ViewBinding implements Unbinder {
  public AdEducationHistory.RecycleViewItemViewHolder target;

  public AdEducationHistory$RecycleViewItemViewHolder_ViewBinding(
      AdEducationHistory.RecycleViewItemViewHolder target, View source) {
    this.target = target;

    target.txtAdpEducationCenterName = Utils.findRequiredViewAsType(source, R.id.txtAdpEducationCenterName, "field 'txtAdpEducationCenterName'", TextView.class);
    target.txtAdpEducationDegree = Utils.findRequiredViewAsType(source, R.id.txtAdpEducationDegree, "field 'txtAdpEducationDegree'", TextView.class);
    target.txtAdpEducationDate = Utils.findRequiredViewAsType(source, R.id.txtAdpEducationDate, "field 'txtAdpEducationDate'", TextView.class);
    // Both buttons must be `ShButton` views in the row layout, or the cast fails when the row is
    // created.
    target.btnAdpRemoveEducationHistory = Utils.findRequiredViewAsType(source, R.id.btnAdpRemoveEducationHistory, "field 'btnAdpRemoveEducationHistory'", ShButton.class);
    target.btnAdpEditEducationHistory = Utils.findRequiredViewAsType(source, R.id.btnAdpEditEducationHistory, "field 'btnAdpEditEducationHistory'", ShButton.class);
  }

  @Override
  public void unbind() {
    AdEducationHistory.RecycleViewItemViewHolder target = this.target;
    // Clearing `this.target` before the fields means a repeated unbind throws rather than silently
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.txtAdpEducationCenterName = null;
    target.txtAdpEducationDegree = null;
    target.txtAdpEducationDate = null;
    target.btnAdpRemoveEducationHistory = null;
    target.btnAdpEditEducationHistory = null;
  }
}
