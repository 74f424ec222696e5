/*
 * Connects the views of the inflated rate dialog layout to CustomRateDialog's fields, and clears
 * them again. The constructor looks up each of the seven views by id and casts it to its field's
 * type. unbind sets those fields and the held target to null.
 */
package com.caldario.shaludeh.ui.widget.customDialogAppCompat;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.nh.utils.widget.rey.ShWidgets.ShButton;
import com.rey.material.widget.Spinner;

public class CustomRateDialog_ViewBinding implements Unbinder {
  public CustomRateDialog target;

  public CustomRateDialog_ViewBinding(CustomRateDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view is missing or has another type, so a layout
    // lacking any of these ids fails at bind time instead of later.
    target.RateBarRateDialog = Utils.findRequiredViewAsType(source, R.id.RateBarRateDialog, "field 'RateBarRateDialog'", RatingBar.class);
    target.spRatingOption = Utils.findRequiredViewAsType(source, R.id.spRatingOption, "field 'spRatingOption'", Spinner.class);
    target.txtRateDialogViewPoint = Utils.findRequiredViewAsType(source, R.id.txtRateDialogViewPoint, "field 'txtRateDialogViewPoint'", EditText.class);
    target.btnSubmitRate = Utils.findRequiredViewAsType(source, R.id.btnSubmitRate, "field 'btnSubmitRate'", ShButton.class);
    target.avatarRateDialog = Utils.findRequiredViewAsType(source, R.id.avatarRateDialog, "field 'avatarRateDialog'", AvatarImageView.class);
    target.txtRateDialogFullName = Utils.findRequiredViewAsType(source, R.id.txtRateDialogFullName, "field 'txtRateDialogFullName'", TextView.class);
    target.txtRateDialogRoll = Utils.findRequiredViewAsType(source, R.id.txtRateDialogRoll, "field 'txtRateDialogRoll'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomRateDialog target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the dialog's view fields are null, so any code that touches them afterwards
    // fails.
    target.RateBarRateDialog = null;
    target.spRatingOption = null;
    target.txtRateDialogViewPoint = null;
    target.btnSubmitRate = null;
    target.avatarRateDialog = null;
    target.txtRateDialogFullName = null;
    target.txtRateDialogRoll = null;
  }
}
