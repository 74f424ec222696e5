/*
 * Binds CustomDialogUserFavorite's search field and submit button from the given root view. There
 * are no click bindings, so unbind only nulls the two fields. A missing id or a view of the wrong
 * type makes the constructor throw. A second unbind throws IllegalStateException because target is
 * already null.
 */
package com.caldario.shaludeh.ui.userprofile;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.autoCompleteWithLoader.AutoCompleteWithLoader;
import com.nh.utils.widget.rey.ShWidgets.ShButton;

public class CustomDialogUserFavorite_ViewBinding implements Unbinder {
  public CustomDialogUserFavorite target;

  public CustomDialogUserFavorite_ViewBinding(CustomDialogUserFavorite target, View source) {
    this.target = target;

    target.aclSearchFavorites = Utils.findRequiredViewAsType(source, R.id.acl_search_favorites, "field 'aclSearchFavorites'", AutoCompleteWithLoader.class);
    target.btnSubmitFavorite = Utils.findRequiredViewAsType(source, R.id.btn_submit_favorite, "field 'btnSubmitFavorite'", ShButton.class);
  }

  @Override
  public void unbind() {
    CustomDialogUserFavorite target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aclSearchFavorites = null;
    target.btnSubmitFavorite = null;
  }
}
