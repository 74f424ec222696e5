/*
 * Binds the people widget's list and show-all label by looking each one up by id with a type
 * check. On unbind it drops the target and nulls both fields.
 */
package com.caldario.shaludeh.ui.widget.peopleYouMaybeKnow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.autoloading.AutoLoadingView;

public class PeopleYouMaybeKnow_ViewBinding implements Unbinder {
  public PeopleYouMaybeKnow target;

  public PeopleYouMaybeKnow_ViewBinding(PeopleYouMaybeKnow target, View source) {
    this.target = target;

    target.atvPeopleYouMaybeKnow = Utils.findRequiredViewAsType(source, R.id.atvPeopleYouMaybeKnow, "field 'atvPeopleYouMaybeKnow'", AutoLoadingView.class);
    target.lblShowAll = Utils.findRequiredViewAsType(source, R.id.lblShowAll, "field 'lblShowAll'", TextView.class);
  }

  @Override
  public void unbind() {
    PeopleYouMaybeKnow target = this.target;
    // Unbind may run only once; a repeated call throws instead of working on a binding that is
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.atvPeopleYouMaybeKnow = null;
    target.lblShowAll = null;
  }
}
