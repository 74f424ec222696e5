/*
 * Connects the five views of ChangePasswordActivity to its fields by resource id and clears them
 * again on unbind. Each lookup through findRequiredViewAsType needs the view to be in the layout
 * and of the given class, and the quoted field text is the name used in its error message. unbind
 * nulls its own target before clearing the fields, so a second call throws.
 */
package com.caldario.shaludeh.ui.changePassword;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.textInputLayout.CustomTextInputLayout;
import com.rey.material.widget.Button;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
    public ChangePasswordActivity target;

    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
        this.target = target;

        // Lookups run in field order, so the first missing or mistyped view stops the rest from
        // being bound.
        target.txtNewPassword = Utils.findRequiredViewAsType(source, R.id.change_password_activity_txt_password, "field 'txtNewPassword'", EditText.class);
        target.txtRepeatNewPassword = Utils.findRequiredViewAsType(source, R.id.change_password_activity_txt_repeat_password, "field 'txtRepeatNewPassword'", EditText.class);
        target.btnChangePassword = Utils.findRequiredViewAsType(source, R.id.change_password_activity_btn_send, "field 'btnChangePassword'", Button.class);
        target.inpNewPassword = Utils.findRequiredViewAsType(source, R.id.change_password_activity_inp_password, "field 'inpNewPassword'", CustomTextInputLayout.class);
        target.inpRepeatNewPassword = Utils.findRequiredViewAsType(source, R.id.change_password_activity_inp_repeat_password, "field 'inpRepeatNewPassword'", CustomTextInputLayout.class);
    }

    @Override
    public void unbind() {
        ChangePasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field goes back to null, so the activity no longer reaches these views after
        // unbinding.
        target.txtNewPassword = null;
        target.txtRepeatNewPassword = null;
        target.btnChangePassword = null;
        target.inpNewPassword = null;
        target.inpRepeatNewPassword = null;
    }
}
