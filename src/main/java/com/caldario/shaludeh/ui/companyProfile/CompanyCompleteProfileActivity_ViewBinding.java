/*
 * Connects a CompanyCompleteProfileActivity to its layout. The constructor finds eleven required
 * views, stores them in the activity's fields, and sends clicks on btnSubmit to onViewClicked.
 * unbind nulls those fields and removes the submit listener, and it throws if called a second
 * time.
 */
package com.caldario.shaludeh.ui.companyProfile;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.caldario.shaludeh.ui.widget.ClearableEditText;
import com.caldario.shaludeh.ui.widget.SimpleToolbar;
import com.caldario.shaludeh.ui.widget.autoCompleteWithLoader.AutoCompleteWithLoader;
import com.nh.utils.widget.dropdownmenu.DropDownMenu;
import com.rey.material.widget.ProgressView;

public class CompanyCompleteProfileActivity_ViewBinding implements Unbinder {
  public CompanyCompleteProfileActivity target;

  /**
   * btnSubmit has no field on the activity, so this reference is the only way unbind can reach it
   * to remove its listener.
   */
  public View btnSubmitView;

  public CompanyCompleteProfileActivity_ViewBinding(final CompanyCompleteProfileActivity target,
      View source) {
    this.target = target;

    View view;
    target.imgAvatarCompleteProfile = Utils.findRequiredViewAsType(source, R.id.imgAvatarCompleteProfile, "field 'imgAvatarCompleteProfile'", AvatarImageView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", ClearableEditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressView.class);
    target.txtCompanyName = Utils.findRequiredViewAsType(source, R.id.txtCompanyName, "field 'txtCompanyName'", ClearableEditText.class);
    // Because of type erasure, the class check here is against the raw AutoCompleteWithLoader
    // type. Its result type parameter is not checked.
    target.aclIndustryCategory = Utils.findRequiredViewAsType(source, R.id.aclIndustryCategory, "field 'aclIndustryCategory'", AutoCompleteWithLoader.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SimpleToolbar.class);
    target.inpUserName = Utils.findRequiredViewAsType(source, R.id.inpUserName, "field 'inpUserName'", TextInputLayout.class);
    target.scrollbar = Utils.findRequiredViewAsType(source, R.id.scrollbar, "field 'scrollbar'", NestedScrollView.class);
    target.imgWallPaper = Utils.findRequiredViewAsType(source, R.id.imgWallPaper, "field 'imgWallPaper'", ImageView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.ddmSetPicture = Utils.findRequiredViewAsType(source, R.id.ddmSetPicture, "field 'ddmSetPicture'", DropDownMenu.class);
    // A missing btnSubmit throws here, and the message names the method the view was needed for.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClicked'");
    btnSubmitView = view;
    // Clicks are debounced, so quick repeats reach onViewClicked only once. The activity still
    // checks the view id itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyCompleteProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated call fail at the check above.
    this.target = null;

    target.imgAvatarCompleteProfile = null;
    target.txtUserName = null;
    target.progressBar = null;
    target.txtCompanyName = null;
    target.aclIndustryCategory = null;
    target.toolbar = null;
    target.inpUserName = null;
    target.scrollbar = null;
    target.imgWallPaper = null;
    target.appBar = null;
    target.ddmSetPicture = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
