/*
 * ButterKnife binding for the access-limitation dialog. The constructor finds both buttons in the
 * given source view and routes their clicks through debouncing listeners to onViewClicked. unbind
 * removes those listeners, clears the references and may run only once.
 */
package com.caldario.shaludeh.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;

public class CustomDialogAccessLimitation_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which marks the binding as cleared.
     */
    public CustomDialogAccessLimitation target;

    public View btnCancelView;

    public View btnSignInView;

    public CustomDialogAccessLimitation_ViewBinding(final CustomDialogAccessLimitation target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and this text names what needed the view in
        // that error.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
        btnCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_signIn, "method 'onViewClicked'");
        btnSignInView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind fails here and does not touch the cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
        btnSignInView.setOnClickListener(null);
        btnSignInView = null;
    }
}
