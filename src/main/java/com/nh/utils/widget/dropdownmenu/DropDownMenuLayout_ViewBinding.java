/*
 * Binds lnrMenuItems of a DropDownMenuLayout by id and clears it again on unbind.
 */
package com.nh.utils.widget.dropdownmenu;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nh.libraryhome.R;

public class DropDownMenuLayout_ViewBinding implements Unbinder {
    public DropDownMenuLayout target;

    @UiThread
    public DropDownMenuLayout_ViewBinding(DropDownMenuLayout target, View source) {
        this.target = target;

        target.lnrMenuItems = Utils.findRequiredViewAsType(source, R.id.lnrMenuItems, "field 'lnrMenuItems'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DropDownMenuLayout target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind throw instead of silently running again.
        this.target = null;

        target.lnrMenuItems = null;
    }
}
