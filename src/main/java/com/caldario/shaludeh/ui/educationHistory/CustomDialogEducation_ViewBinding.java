/*
 * Wires a CustomDialogEducation's view fields to the views found under a source view, routes
 * clicks on both year fields to the dialog's onClick, and undoes all of it in unbind. The
 * constructor looks up each required id and casts it to the declared widget type. It keeps the two
 * clickable views in its own fields, because unbind needs them to detach listeners after the
 * target's fields are nulled. The constructor must run before unbind, and unbind may run only
 * once.
 */
package com.caldario.shaludeh.ui.educationHistory;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.autoCompleteWithLoader.AutoCompleteWithLoader;
import com.nh.utils.widget.rey.ShWidgets.ShButton;
import com.rey.material.widget.CheckBox;
import com.rey.material.widget.Spinner;

public class CustomDialogEducation_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null afterwards marks the binding as cleared.
     */
    public CustomDialogEducation target;
    public View txtEdFromYearView;
    public View txtEdToYearView;

    public CustomDialogEducation_ViewBinding(final CustomDialogEducation target, View source) {
        this.target = target;
        target.aclOrganizationName = Utils.findRequiredViewAsType(source, R.id.acl_education_organization_name, "field 'aclOrganizationName'", AutoCompleteWithLoader.class);
        target.aclEducationDegree = Utils.findRequiredViewAsType(source, R.id.acl_education_degree, "field 'aclEducationDegree'", AutoCompleteWithLoader.class);
        // The to-year field is looked up as a plain View first, so the same instance can be cast
        // into the target field and also kept for listener removal.
        View view = Utils.findRequiredView(source, R.id.txt_ed_to_year, "field 'txtEdToYear' and method 'onClick'");
        target.txtEdToYear = Utils.castView(view, R.id.txt_ed_to_year, "field 'txtEdToYear'", EditText.class);
        this.txtEdToYearView = view;
        // Both year fields send clicks to the same target.onClick, which receives the clicked view
        // to tell them apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.txt_ed_from_year, "field 'txtEdFromYear' and method 'onClick'");
        target.txtEdFromYear = Utils.castView(view2, R.id.txt_ed_from_year, "field 'txtEdFromYear'", EditText.class);
        this.txtEdFromYearView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.btnAddEducationHistory = Utils.findRequiredViewAsType(source, R.id.btn_add_education_history, "field 'btnAddEducationHistory'", ShButton.class);
        target.spEducationGrade = Utils.findRequiredViewAsType(source, R.id.sp_education_grade, "field 'spEducationGrade'", Spinner.class);
        target.chbPresent = Utils.findRequiredViewAsType(source, R.id.chb_present, "field 'chbPresent'", CheckBox.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        CustomDialogEducation target = this.target;
        // A second unbind throws instead of doing nothing, because the first call nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.aclOrganizationName = null;
        target.aclEducationDegree = null;
        target.txtEdToYear = null;
        target.txtEdFromYear = null;
        target.btnAddEducationHistory = null;
        target.spEducationGrade = null;
        target.chbPresent = null;
        // Listeners are removed through the saved views because the target's own fields were
        // already nulled above.
        this.txtEdToYearView.setOnClickListener(null);
        this.txtEdToYearView = null;
        this.txtEdFromYearView.setOnClickListener(null);
        this.txtEdFromYearView = null;
    }
}
