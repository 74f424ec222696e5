/*
 * Part of the view binding for CompleteProfileFlipActivity. The constructor finds each required
 * view, casts it to its field's type and assigns it on the activity, and routes clicks on the
 * image picker, register, next and previous buttons to onViewClicked. unbind reverses this by
 * nulling every assigned field and detaching the four listeners, so the activity's views are valid
 * only between the two calls.
 */
package com.caldario.shaludeh.ui.completeProfileFlipView;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.caldario.shaludeh.ui.widget.ClearableEditText;
import com.caldario.shaludeh.ui.widget.SimpleToolbar;
import com.caldario.shaludeh.ui.widget.autoCompleteWithLoader.AutoCompleteWithLoader;
import com.caldario.shaludeh.ui.widget.hintablespinner.HintableSpinner;
import com.rey.material.widget.Button;
import com.rey.material.widget.ProgressView;

/**
 * One instance binds one activity once; it holds the target and the four clicked views until
 * unbind.
 */
public class CompleteProfileFlipActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which unbind checks in order to reject a second call.
   */
  public CompleteProfileFlipActivity target;

  /**
   * The four view fields exist only so that unbind can detach their click listeners.
   */
  public View viewImagePicker;

  public View viewCompleteRegister;

  public View viewNext;

  public View viewPrevious;

  /**
   * All lookups are required: a missing id or a view of the wrong type fails here, and the quoted
   * description names the field or method in the error.
   */
  public CompleteProfileFlipActivity_ViewBinding(final CompleteProfileFlipActivity target,
      View source) {
    this.target = target;

    View view;
    target.imgAvatarCompleteProfile = Utils.findRequiredViewAsType(source, R.id.img_avatar_complete_profile, "field 'imgAvatarCompleteProfile'", AvatarImageView.class);
    // A view that is both a field and a click source is found once as a View and then cast, so the
    // field and the listener refer to the same instance.
    view = Utils.findRequiredView(source, R.id.fab_image_picker, "field 'fabImagePicker' and method 'onViewClicked'");
    target.fabImagePicker = Utils.castView(view, R.id.fab_image_picker, "field 'fabImagePicker'", FloatingActionButton.class);
    viewImagePicker = view;
    // Each listener passes the clicked view through, and onViewClicked dispatches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'txtUserName'", ClearableEditText.class);
    target.inpUserName = Utils.findRequiredViewAsType(source, R.id.inpt_user_name, "field 'inpUserName'", TextInputLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressView.class);
    target.txtFirstName = Utils.findRequiredViewAsType(source, R.id.txt_first_name, "field 'txtFirstName'", ClearableEditText.class);
    target.iptFirstName = Utils.findRequiredViewAsType(source, R.id.ipt_first_name, "field 'iptFirstName'", TextInputLayout.class);
    target.txtLastName = Utils.findRequiredViewAsType(source, R.id.txt_last_name, "field 'txtLastName'", ClearableEditText.class);
    target.iptLastName = Utils.findRequiredViewAsType(source, R.id.ipt_last_name, "field 'iptLastName'", TextInputLayout.class);
    target.spnGender = Utils.findRequiredViewAsType(source, R.id.spn_gender, "field 'spnGender'", HintableSpinner.class);
    target.aclJob = Utils.findRequiredViewAsType(source, R.id.acl_job, "field 'aclJob'", AutoCompleteWithLoader.class);
    target.aclIndustryCategory = Utils.findRequiredViewAsType(source, R.id.acl_industry_category, "field 'aclIndustryCategory'", AutoCompleteWithLoader.class);
    target.aclProvince = Utils.findRequiredViewAsType(source, R.id.acl_province, "field 'aclProvince'", AutoCompleteWithLoader.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SimpleToolbar.class);
    target.conlAvatar = Utils.findRequiredViewAsType(source, R.id.conl_avatar, "field 'conlAvatar'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_complete_register, "field 'btnCompleteRegister' and method 'onViewClicked'");
    target.btnCompleteRegister = Utils.castView(view, R.id.btn_complete_register, "field 'btnCompleteRegister'", Button.class);
    viewCompleteRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
    // btn_previous has no field on the activity; it is found only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.btn_previous, "method 'onViewClicked'");
    viewPrevious = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompleteProfileFlipActivity target = this.target;
    // A second unbind throws instead of running on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, then every bound field on it is nulled.
    this.target = null;

    target.imgAvatarCompleteProfile = null;
    target.fabImagePicker = null;
    target.txtUserName = null;
    target.inpUserName = null;
    target.progressBar = null;
    target.txtFirstName = null;
    target.iptFirstName = null;
    target.txtLastName = null;
    target.iptLastName = null;
    target.spnGender = null;
    target.aclJob = null;
    target.aclIndustryCategory = null;
    target.aclProvince = null;
    target.toolbar = null;
    target.conlAvatar = null;
    target.btnCompleteRegister = null;
    target.btnNext = null;
    target.viewFlipper = null;

    // Listeners are removed so these views no longer call into the activity once its fields are
    // null.
    viewImagePicker.setOnClickListener(null);
    viewImagePicker = null;
    viewCompleteRegister.setOnClickListener(null);
    viewCompleteRegister = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewPrevious.setOnClickListener(null);
    viewPrevious = null;
  }
}
