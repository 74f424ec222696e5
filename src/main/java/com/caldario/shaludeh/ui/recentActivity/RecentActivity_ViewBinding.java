/*
 * Binds RecentActivity's toolbar, tab strip and view pager by their R.id ids in the source view;
 * each lookup throws IllegalStateException if the view is missing or of another type. unbind nulls
 * all three fields and drops the target, and throws if the bindings were already cleared.
 */
package com.caldario.shaludeh.ui.recentActivity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.booking.rtlviewpager.RtlViewPager;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.SimpleToolbar;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class RecentActivity_ViewBinding implements Unbinder {
    public RecentActivity target;

    public RecentActivity_ViewBinding(RecentActivity target, View source) {
        this.target = target;

        // The lookups run in field order, so a missing tab strip or pager leaves the toolbar
        // already assigned when the exception is thrown.
        target.toolbarRecentActivity = Utils.findRequiredViewAsType(source, R.id.toolbarRecentActivity, "field 'toolbarRecentActivity'", SimpleToolbar.class);
        target.stlPostsTabs = Utils.findRequiredViewAsType(source, R.id.stlPostsTabs, "field 'stlPostsTabs'", SmartTabLayout.class);
        target.vpPosts = Utils.findRequiredViewAsType(source, R.id.vpPosts, "field 'vpPosts'", RtlViewPager.class);
    }

    @Override
    public void unbind() {
        RecentActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbarRecentActivity = null;
        target.stlPostsTabs = null;
        target.vpPosts = null;
    }
}
