/*
 * Binds the four views of an education history row holder by id and clears them again. The
 * constructor fills all four fields from the item view and throws if any id is missing or has the
 * wrong type. unbind nulls the same fields and refuses a second call.
 */
package com.caldario.shaludeh.ui.widget.educationHistory;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;

public class AdEducationHistoryListView$ViewHolder_ViewBinding implements Unbinder {
  public AdEducationHistoryListView.ViewHolder target;

  public AdEducationHistoryListView$ViewHolder_ViewBinding(AdEducationHistoryListView.ViewHolder target,
      View source) {
    this.target = target;

    // Each quoted description appears in the error raised when that view is missing or has the
    // wrong type.
    target.imgEducationHistoryImage = Utils.findRequiredViewAsType(source, R.id.imgEducationHistoryImage, "field 'imgEducationHistoryImage'", AvatarImageView.class);
    target.lblOrganName = Utils.findRequiredViewAsType(source, R.id.lblOrganName, "field 'lblOrganName'", TextView.class);
    target.lblGradeAndField = Utils.findRequiredViewAsType(source, R.id.lblGradeAndField, "field 'lblGradeAndField'", TextView.class);
    target.lblFromToTime = Utils.findRequiredViewAsType(source, R.id.lblFromToTime, "field 'lblFromToTime'", TextView.class);
  }

  @Override
  public void unbind() {
    AdEducationHistoryListView.ViewHolder target = this.target;
    // target is set to null before the fields are cleared, so any later call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgEducationHistoryImage = null;
    target.lblOrganName = null;
    target.lblGradeAndField = null;
    target.lblFromToTime = null;
  }
}
