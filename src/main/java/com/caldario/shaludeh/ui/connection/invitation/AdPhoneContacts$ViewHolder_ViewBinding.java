package com.caldario.shaludeh.ui.connection.invitation;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.caldario.shaludeh.R;
import com.nh.utils.widget.CheckableLayout;

/**
 * Binds the five views of the contact row; each id must exist with the given type, or binding
 * throws.
 */
public class AdPhoneContacts$ViewHolder_ViewBinding implements Unbinder {
    public AdPhoneContacts.ViewHolder target;

    public AdPhoneContacts$ViewHolder_ViewBinding(AdPhoneContacts.ViewHolder target, View source) {
        this.target = target;
        target.lblName = Utils.findRequiredViewAsType(source, R.id.lbl_name, "field 'lblName'", TextView.class);
        target.lblContentInfo = Utils.findRequiredViewAsType(source, R.id.lbl_content_info, "field 'lblContentInfo'", TextView.class);
        target.btnSelect = Utils.findRequiredViewAsType(source, R.id.btn_select, "field 'btnSelect'", MaterialButton.class);
        target.checkableLayout = Utils.findRequiredViewAsType(source, R.id.checkable_layout, "field 'checkableLayout'", CheckableLayout.class);
        target.crdRoot = Utils.findRequiredViewAsType(source, R.id.crd_root, "field 'crdRoot'", CardView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        AdPhoneContacts.ViewHolder target = this.target;
        // A second unbind throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.lblName = null;
        target.lblContentInfo = null;
        target.btnSelect = null;
        target.checkableLayout = null;
        target.crdRoot = null;
    }
}
