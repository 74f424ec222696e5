/*
 * Binds the four annotated views of ProfileCompleteProgressView by id from the inflated layout,
 * throwing if any is missing or of the wrong type, and clears them again on unbind.
 */
package com.caldario.shaludeh.ui.widget.profileCompleteProgress;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;

public class ProfileCompleteProgressView_ViewBinding implements Unbinder {
  public ProfileCompleteProgressView target;

  public ProfileCompleteProgressView_ViewBinding(ProfileCompleteProgressView target, View source) {
    this.target = target;

    target.txtDescriptionProgress = Utils.findRequiredViewAsType(source, R.id.txtDescriptionProgress, "field 'txtDescriptionProgress'", TextView.class);
    target.pProgressView = Utils.findRequiredViewAsType(source, R.id.pProgressView, "field 'pProgressView'", ProfileProgressView.class);
    target.txtProfileProgress = Utils.findRequiredViewAsType(source, R.id.txtProfileProgress, "field 'txtProfileProgress'", TextView.class);
    target.lnrShowAll = Utils.findRequiredViewAsType(source, R.id.lnrShowAll, "field 'lnrShowAll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProfileCompleteProgressView target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDescriptionProgress = null;
    target.pProgressView = null;
    target.txtProfileProgress = null;
    target.lnrShowAll = null;
  }
}
