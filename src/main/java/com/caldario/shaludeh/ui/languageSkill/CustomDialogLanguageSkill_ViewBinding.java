/*
 * Wires the dialog's views and its save button to CustomDialogLanguageSkill. The constructor looks
 * up the auto-complete field, the four level buttons and the radio group in the source view and
 * routes save clicks to the dialog's onClick; unbind reverses all of this and may run only once.
 */
package com.caldario.shaludeh.ui.languageSkill;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.ReyConstraintRadioGroup;
import com.caldario.shaludeh.ui.widget.autoCompleteWithLoader.AutoCompleteWithLoader;
import com.rey.material.widget.RadioButton;

public class CustomDialogLanguageSkill_ViewBinding implements Unbinder {
    public CustomDialogLanguageSkill target;

    public View saveProfileView;

    public CustomDialogLanguageSkill_ViewBinding(final CustomDialogLanguageSkill target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view has the wrong type, so
        // dialog_add_skill must hold every one of these ids.
        target.aclSkillTitle = Utils.findRequiredViewAsType(source, R.id.acl_skill_title, "field 'aclSkillTitle'", AutoCompleteWithLoader.class);
        target.rbEmentary = Utils.findRequiredViewAsType(source, R.id.rd_ementary, "field 'rbEmentary'", RadioButton.class);
        target.rdoMedium = Utils.findRequiredViewAsType(source, R.id.rdo_medium, "field 'rdoMedium'", RadioButton.class);
        target.rdoUpperIntermediate = Utils.findRequiredViewAsType(source, R.id.rdo_upper_intermediate, "field 'rdoUpperIntermediate'", RadioButton.class);
        target.rdoAdvance = Utils.findRequiredViewAsType(source, R.id.rdo_advance, "field 'rdoAdvance'", RadioButton.class);
        target.radioGroupSkill = Utils.findRequiredViewAsType(source, R.id.rdg_skill, "field 'radioGroupSkill'", ReyConstraintRadioGroup.class);
        view = Utils.findRequiredView(source, R.id.btn_save_profile, "method 'onClick'");
        // The save view is kept so unbind can later detach its listener.
        saveProfileView = view;
        // DebouncingOnClickListener ignores a click that follows too soon after one it has
        // handled, so two clicks at the same instant do not both run onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        CustomDialogLanguageSkill target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling target before clearing fields makes a second unbind throw.
        this.target = null;

        target.aclSkillTitle = null;
        target.rbEmentary = null;
        target.rdoMedium = null;
        target.rdoUpperIntermediate = null;
        target.rdoAdvance = null;
        target.radioGroupSkill = null;

        // Removing the listener stops the button from keeping a reference to the dialog.
        saveProfileView.setOnClickListener(null);
        saveProfileView = null;
    }
}
