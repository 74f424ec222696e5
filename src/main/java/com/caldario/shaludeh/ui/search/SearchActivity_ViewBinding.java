/*
 * Binds SearchActivity's toolbar and search field from the given source view into its public
 * fields. unbind clears both once; target is nulled first, so a second unbind throws
 * IllegalStateException instead of clearing twice.
 */
package com.caldario.shaludeh.ui.search;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.PageSearchAutoCompleteWithLoader;
import com.caldario.shaludeh.ui.widget.SimpleToolbar;

public class SearchActivity_ViewBinding implements Unbinder {
  public SearchActivity target;

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SimpleToolbar.class);
    // Uses the same view id as the fragment's binding, matching the shared layout both screens
    // inflate.
    target.aclSearchUserAndCompany = Utils.findRequiredViewAsType(source, R.id.acl_search_user_and_company, "field 'aclSearchUserAndCompany'", PageSearchAutoCompleteWithLoader.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.aclSearchUserAndCompany = null;
  }
}
