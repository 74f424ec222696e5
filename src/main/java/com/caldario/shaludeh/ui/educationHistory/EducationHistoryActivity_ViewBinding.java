/*
 * Binds EducationHistoryActivity's list view and add button from a source view, and routes
 * debounced clicks on the button to onViewClicked; unbind reverses this and may run only once. The
 * button's view is kept separately so its listener can be removed after the target's fields are
 * cleared.
 */
package com.caldario.shaludeh.ui.educationHistory;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.rey.material.widget.Button;

public class EducationHistoryActivity_ViewBinding implements Unbinder {
    public EducationHistoryActivity target;
    public View btnAddEducationView;

    public EducationHistoryActivity_ViewBinding(final EducationHistoryActivity target, View source) {
        this.target = target;
        target.atvEducationHistory = Utils.findRequiredViewAsType(source, R.id.atv_education_history, "field 'atvEducationHistory'", AutoLoadingView.class);
        // Looked up as a View and then cast, so the same instance can be stored for later listener
        // removal.
        View view = Utils.findRequiredView(source, R.id.btn_add_education, "field 'btnAddEducation' and method 'onViewClicked'");
        target.btnAddEducation = Utils.castView(view, R.id.btn_add_education, "field 'btnAddEducation'", Button.class);
        this.btnAddEducationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through so onViewClicked can check its id.
                target.onViewClicked(p0);
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        EducationHistoryActivity target = this.target;
        // A second call throws because the first one nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.atvEducationHistory = null;
        target.btnAddEducation = null;
        this.btnAddEducationView.setOnClickListener(null);
        this.btnAddEducationView = null;
    }
}
