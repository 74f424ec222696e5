/*
 * Binds the title label, the policy spinner and the icon of a PrivacyPolicyItemWidget from its
 * inflated layout by id, and sets them back to null on unbind.
 */
package com.caldario.shaludeh.ui.widget.lineSepratorWithtext;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.rey.material.widget.Spinner;

public class PrivacyPolicyItemWidget_ViewBinding implements Unbinder {
  public PrivacyPolicyItemWidget target;

  public PrivacyPolicyItemWidget_ViewBinding(PrivacyPolicyItemWidget target, View source) {
    this.target = target;

    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lblTitle, "field 'lblTitle'", TextView.class);
    // The view with this id must be a Spinner from the material widget library; a missing id or
    // another type throws.
    target.spPolicy = Utils.findRequiredViewAsType(source, R.id.spPolicy, "field 'spPolicy'", Spinner.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    PrivacyPolicyItemWidget target = this.target;
    // Unbind works once; target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblTitle = null;
    target.spPolicy = null;
    target.imgIcon = null;
  }
}
