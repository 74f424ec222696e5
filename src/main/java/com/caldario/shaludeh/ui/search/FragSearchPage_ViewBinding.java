/*
 * Binds the search field and settings button of FragSearchPage from its inflated view into public
 * fields. unbind clears both fields once and throws IllegalStateException on a repeated call,
 * because target is nulled first.
 */
package com.caldario.shaludeh.ui.search;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.PageSearchAutoCompleteWithLoader;

public class FragSearchPage_ViewBinding implements Unbinder {
  public FragSearchPage target;

  public FragSearchPage_ViewBinding(FragSearchPage target, View source) {
    this.target = target;

    // Required lookups fail at bind time if the layout lacks either view or has a different type.
    target.aclSearchUserAndCompany = Utils.findRequiredViewAsType(source, R.id.acl_search_user_and_company, "field 'aclSearchUserAndCompany'", PageSearchAutoCompleteWithLoader.class);
    target.btnSetting = Utils.findRequiredViewAsType(source, R.id.btnSetting, "field 'btnSetting'", ImageButton.class);
  }

  @Override
  public void unbind() {
    FragSearchPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aclSearchUserAndCompany = null;
    target.btnSetting = null;
  }
}
