/*
 * ButterKnife binding that assigns the tile's button and two labels from the source view. On a
 * single allowed unbind it sets those fields back to null.
 */
package com.caldario.shaludeh.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.caldario.shaludeh.R;

public class DashboardItem_ViewBinding implements Unbinder {
    public DashboardItem target;

    public DashboardItem_ViewBinding(DashboardItem target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type.
        target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
        target.tvItemLabel = Utils.findRequiredViewAsType(source, R.id.tv_item_label, "field 'tvItemLabel'", TextView.class);
        target.lblDashboardMessagesBadge = Utils.findRequiredViewAsType(source, R.id.lbl_dashboard_messages_badge, "field 'lblDashboardMessagesBadge'", TextView.class);
    }

    @Override
    public void unbind() {
        // The local copy lets the field be cleared first, which marks the binding as used.
        DashboardItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fab = null;
        target.tvItemLabel = null;
        target.lblDashboardMessagesBadge = null;
    }
}
