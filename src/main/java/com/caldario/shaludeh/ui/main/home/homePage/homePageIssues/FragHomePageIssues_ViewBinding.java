/*
 * Binds the one view FragHomePageIssues uses and releases it again. The constructor looks up
 * atv_home_page_issues in source and fails if it is missing or is not an AutoLoadingView. unbind
 * clears the field and the target, and a second unbind throws IllegalStateException.
 */
package com.caldario.shaludeh.ui.main.home.homePage.homePageIssues;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.autoloading.AutoLoadingView;

public class FragHomePageIssues_ViewBinding implements Unbinder {
    public FragHomePageIssues target;

    public FragHomePageIssues_ViewBinding(FragHomePageIssues target, View source) {
        this.target = target;

        target.atvHomePageIssues = Utils.findRequiredViewAsType(source, R.id.atv_home_page_issues, "field 'atvHomePageIssues'", AutoLoadingView.class);
    }

    @Override
    public void unbind() {
        FragHomePageIssues target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.atvHomePageIssues = null;
    }
}
