/*
 * Connects AddCompanyActivity to its layout. The constructor looks up each required view in source
 * and assigns it to the matching field of the target. It also attaches click listeners to the logo
 * button, the year field and the submit button, and all three forward to onViewClicked. unbind
 * undoes this by clearing the fields and listeners, and it can run only once per binding.
 */
package com.caldario.shaludeh.ui.addCompany;

import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.ClearableEditText;
import com.caldario.shaludeh.ui.widget.autoCompleteWithLoader.AutoCompleteWithLoader;
import com.caldario.shaludeh.ui.widget.hintablespinner.HintableSpinner;
import com.rey.material.widget.Button;
import com.rey.material.widget.ProgressView;

public class AddCompanyActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards, which marks this binding as cleared.
   */
  public AddCompanyActivity target;

  /**
   * The three clickable views are kept so that unbind can detach their listeners.
   */
  public View fabImagePickerView;

  public View startDateView;

  public View newCompanyView;

  /**
   * Throws from the ButterKnife lookup helpers when an id is absent or has the wrong type, so the
   * layout must contain every view listed here.
   */
  public AddCompanyActivity_ViewBinding(final AddCompanyActivity target, View source) {
    this.target = target;

    View view;
    target.imgCompanyLogo = Utils.findRequiredViewAsType(source, R.id.imgCompanyLogo, "field 'imgCompanyLogo'", CircularImageView.class);
    view = Utils.findRequiredView(source, R.id.fabImagePicker, "field 'fabImagePicker' and method 'onViewClicked'");
    target.fabImagePicker = Utils.castView(view, R.id.fabImagePicker, "field 'fabImagePicker'", FloatingActionButton.class);
    fabImagePickerView = view;
    // A DebouncingOnClickListener drops a click that arrives before the main thread has handled
    // the previous one, so a double tap does not open the picker twice or send two create
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtCompanyId = Utils.findRequiredViewAsType(source, R.id.txtCompanyId, "field 'txtCompanyId'", ClearableEditText.class);
    target.txtCompanyName = Utils.findRequiredViewAsType(source, R.id.txtCompanyName, "field 'txtCompanyName'", ClearableEditText.class);
    target.spnProvince = Utils.findRequiredViewAsType(source, R.id.spnProvince, "field 'spnProvince'", HintableSpinner.class);
    // The raw AutoCompleteWithLoader class is passed here, so the generic type of the field is not
    // checked.
    target.aclIndustryCategory = Utils.findRequiredViewAsType(source, R.id.aclIndustryCategory, "field 'aclIndustryCategory'", AutoCompleteWithLoader.class);
    view = Utils.findRequiredView(source, R.id.txtComStartDate, "field 'txtComStartDate' and method 'onViewClicked'");
    target.txtComStartDate = Utils.castView(view, R.id.txtComStartDate, "field 'txtComStartDate'", TextInputEditText.class);
    startDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNewCompany, "field 'btnNewCompany' and method 'onViewClicked'");
    target.btnNewCompany = Utils.castView(view, R.id.btnNewCompany, "field 'btnNewCompany'", Button.class);
    newCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressView.class);
    target.iptCompanyId = Utils.findRequiredViewAsType(source, R.id.iptCompanyId, "field 'iptCompanyId'", TextInputLayout.class);
    target.scrollbar = Utils.findRequiredViewAsType(source, R.id.scrollbar, "field 'scrollbar'", ScrollView.class);
    target.cnlAdCompany = Utils.findRequiredViewAsType(source, R.id.cnlAdCompany, "field 'cnlAdCompany'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    AddCompanyActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCompanyLogo = null;
    target.fabImagePicker = null;
    target.txtCompanyId = null;
    target.txtCompanyName = null;
    target.spnProvince = null;
    target.aclIndustryCategory = null;
    target.txtComStartDate = null;
    target.btnNewCompany = null;
    target.progressBar = null;
    target.iptCompanyId = null;
    target.scrollbar = null;
    target.cnlAdCompany = null;

    // Clearing the listeners removes the anonymous listeners that capture target, so these views
    // no longer refer to the activity.
    fabImagePickerView.setOnClickListener(null);
    fabImagePickerView = null;
    startDateView.setOnClickListener(null);
    startDateView = null;
    newCompanyView.setOnClickListener(null);
    newCompanyView = null;
  }
}
