/*
 * Binds FragRecentActivityTab.atvMain to the AutoLoadingView with id R.id.atvMain in the source
 * view, throwing IllegalStateException if it is missing or of another type. unbind nulls the field
 * and drops the target, and a second unbind throws.
 */
package com.caldario.shaludeh.ui.recentActivity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.autoloading.AutoLoadingView;

public class FragRecentActivityTab_ViewBinding implements Unbinder {
    public FragRecentActivityTab target;

    public FragRecentActivityTab_ViewBinding(FragRecentActivityTab target, View source) {
        this.target = target;

        target.atvMain = Utils.findRequiredViewAsType(source, R.id.atvMain, "field 'atvMain'", AutoLoadingView.class);
    }

    @Override
    public void unbind() {
        FragRecentActivityTab target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.atvMain = null;
    }
}
