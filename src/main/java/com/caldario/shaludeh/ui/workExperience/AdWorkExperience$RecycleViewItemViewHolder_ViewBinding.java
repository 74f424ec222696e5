/*
 * Binds the editable work-experience row holder to its company, title and date labels, its remove
 * and edit buttons, and its drag handle. On unbind it nulls all six fields and the target, so the
 * holder stops referencing the row views.
 */
package com.caldario.shaludeh.ui.workExperience;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.rey.ShWidgets.ShButton;

public class AdWorkExperience$RecycleViewItemViewHolder_ViewBinding implements Unbinder {
    public AdWorkExperience.RecycleViewItemViewHolder target;

    public AdWorkExperience$RecycleViewItemViewHolder_ViewBinding(AdWorkExperience.RecycleViewItemViewHolder target, View source) {
        this.target = target;

        // Every lookup is required and typed: a missing id or a view of another class throws, with
        // the quoted field name in the message.
        target.txtComponyName = Utils.findRequiredViewAsType(source, R.id.txtComponyName, "field 'txtComponyName'", TextView.class);
        target.txtJobTitle = Utils.findRequiredViewAsType(source, R.id.txtJobTitle, "field 'txtJobTitle'", TextView.class);
        target.txtDateAd = Utils.findRequiredViewAsType(source, R.id.txtDateAd, "field 'txtDateAd'", TextView.class);
        target.btnRemoveWorkHistoryAd = Utils.findRequiredViewAsType(source, R.id.btnRemoveWorkHistoryAd, "field 'btnRemoveWorkHistoryAd'", ShButton.class);
        target.btnEditWorkHistoryAd = Utils.findRequiredViewAsType(source, R.id.btnEditWorkHistoryAd, "field 'btnEditWorkHistoryAd'", ShButton.class);
        target.imgMove = Utils.findRequiredViewAsType(source, R.id.imgMove, "field 'imgMove'", ImageView.class);
    }

    @Override
    public void unbind() {
        AdWorkExperience.RecycleViewItemViewHolder target = this.target;
        // A cleared binding has a null target, so a repeated unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.txtComponyName = null;
            target.txtJobTitle = null;
            target.txtDateAd = null;
            target.btnRemoveWorkHistoryAd = null;
            target.btnEditWorkHistoryAd = null;
            target.imgMove = null;
        }
    }
}
