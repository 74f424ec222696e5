/*
 * Part of the view binding for CompleteProfileActivity. The constructor finds each required view
 * by resource id in the source view, casts it to the field's type and stores it on the target,
 * then wires one click listener. The binding keeps the target and the clicked view in its own
 * fields so that unbind can later null every target field and detach that listener. The target's
 * view fields are therefore usable only between construction and unbind.
 */
package com.caldario.shaludeh.ui.completeProfile;

import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.caldario.shaludeh.ui.widget.ClearableEditText;
import com.caldario.shaludeh.ui.widget.SimpleToolbar;
import com.caldario.shaludeh.ui.widget.autoCompleteWithLoader.AutoCompleteWithLoader;
import com.caldario.shaludeh.ui.widget.hintablespinner.HintableSpinner;
import com.nh.utils.widget.dropdownmenu.DropDownMenu;
import com.rey.material.widget.ProgressView;

/**
 * Binds the views of CompleteProfileActivity to its fields and sends clicks on
 * normal_view_complete_profile to onViewClicked. unbind undoes each of these steps.
 */
public class CompleteProfileActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  public CompleteProfileActivity target;

  /**
   * Kept only so unbind can remove its click listener; this view has no matching field on the
   * target.
   */
  public View viewCompleteRegister;

  /**
   * Every lookup uses a findRequired call, so a layout that lacks one of these ids fails inside
   * this constructor, with the quoted field name in the error, instead of leaving a null field to
   * fail later.
   */
  public CompleteProfileActivity_ViewBinding(final CompleteProfileActivity target, View source) {
    this.target = target;

    View view;
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'txtUserName'", ClearableEditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressView.class);
    target.txtFirstName = Utils.findRequiredViewAsType(source, R.id.txt_first_name, "field 'txtFirstName'", ClearableEditText.class);
    target.txtLastName = Utils.findRequiredViewAsType(source, R.id.txt_last_name, "field 'txtLastName'", ClearableEditText.class);
    target.spnGender = Utils.findRequiredViewAsType(source, R.id.spn_gender, "field 'spnGender'", HintableSpinner.class);
    target.aclJob = Utils.findRequiredViewAsType(source, R.id.acl_job, "field 'aclJob'", AutoCompleteWithLoader.class);
    target.aclIndustryCategory = Utils.findRequiredViewAsType(source, R.id.acl_industry_category, "field 'aclIndustryCategory'", AutoCompleteWithLoader.class);
    target.aclProvince = Utils.findRequiredViewAsType(source, R.id.acl_province, "field 'aclProvince'", AutoCompleteWithLoader.class);
    target.imgAvatarCompleteProfile = Utils.findRequiredViewAsType(source, R.id.img_avatar_complete_profile, "field 'imgAvatarCompleteProfile'", AvatarImageView.class);
    target.ddmSetPicture = Utils.findRequiredViewAsType(source, R.id.ddm_set_picture, "field 'ddmSetPicture'", DropDownMenu.class);
    // The toolbar field is bound from detailed_toolbar_complete_profile, not from an id named
    // toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.detailed_toolbar_complete_profile, "field 'toolbar'", SimpleToolbar.class);
    target.coorParent = Utils.findRequiredViewAsType(source, R.id.coor_parent, "field 'coorParent'", CoordinatorLayout.class);
    target.inpUserName = Utils.findRequiredViewAsType(source, R.id.inpt_user_name, "field 'inpUserName'", TextInputLayout.class);
    target.scrollbar = Utils.findRequiredViewAsType(source, R.id.scrollbar, "field 'scrollbar'", NestedScrollView.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.imgWallPaper = Utils.findRequiredViewAsType(source, R.id.img_wall_paper, "field 'imgWallPaper'", ImageView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    // Looked up as a plain View because only its clicks are bound here, not a field.
    view = Utils.findRequiredView(source, R.id.normal_view_complete_profile, "method 'onViewClicked'");
    viewCompleteRegister = view;
    // The listener passes the clicked view unchanged to the activity's onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompleteProfileActivity target = this.target;
    // A second unbind throws here instead of running again against a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding holds no reference to the activity
    // afterwards.
    this.target = null;

    target.txtUserName = null;
    target.progressBar = null;
    target.txtFirstName = null;
    target.txtLastName = null;
    target.spnGender = null;
    target.aclJob = null;
    target.aclIndustryCategory = null;
    target.aclProvince = null;
    target.imgAvatarCompleteProfile = null;
    target.ddmSetPicture = null;
    target.toolbar = null;
    target.coorParent = null;
    target.inpUserName = null;
    target.scrollbar = null;
    target.collapsingToolbar = null;
    target.imgWallPaper = null;
    target.appBar = null;

    // Removing the listener stops later clicks from reaching the activity after its fields have
    // been nulled.
    viewCompleteRegister.setOnClickListener(null);
    viewCompleteRegister = null;
  }
}
