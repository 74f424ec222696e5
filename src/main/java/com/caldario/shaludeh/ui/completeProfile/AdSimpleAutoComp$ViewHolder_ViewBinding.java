/*
 * Fills the txtJobTitle field of an AdSimpleAutoComp.ViewHolder from the txt_job_title view under
 * source, and unbind clears it again.
 */
package com.caldario.shaludeh.ui.completeProfile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;

public class AdSimpleAutoComp$ViewHolder_ViewBinding implements Unbinder {
  public AdSimpleAutoComp.ViewHolder target;

  public AdSimpleAutoComp$ViewHolder_ViewBinding(AdSimpleAutoComp.ViewHolder target,
      View source) {
    this.target = target;

    target.txtJobTitle = Utils.findRequiredViewAsType(source, R.id.txt_job_title, "field 'txtJobTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AdSimpleAutoComp.ViewHolder target = this.target;
    // Clearing target before the field means a second unbind throws instead of running again, so
    // each binding is released at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtJobTitle = null;
  }
}
