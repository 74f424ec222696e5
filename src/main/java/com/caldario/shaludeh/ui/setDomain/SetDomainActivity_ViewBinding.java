/*
 * Binds SetDomainActivity's six views from its layout and sends clicks on the start button to
 * onViewClicked. unbind undoes this once: it clears the fields, removes the listener and then
 * nulls target, so any later call throws.
 */
package com.caldario.shaludeh.ui.setDomain;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.rey.ShWidgets.ShButton;
import com.rey.material.widget.ProgressView;

public class SetDomainActivity_ViewBinding implements Unbinder
{
    public SetDomainActivity target;
    /**
     * Kept so unbind can remove the click listener after the activity's btnStart field is nulled.
     */
    public View btnStartView;

    public SetDomainActivity_ViewBinding(final SetDomainActivity target, View source)
    {
        this.target = target;

        View view;
        // Each lookup throws, with the quoted field name in the message, if the view is missing or
        // of the wrong type.
        target.txtRegisterSubmit =
                Utils.findRequiredViewAsType(source, R.id.txtRegisterSubmit, "field 'txtRegisterSubmit'", TextView.class);
        target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
        target.txtBaseDomain = Utils.findRequiredViewAsType(source, R.id.txtBaseDomain, "field 'txtBaseDomain'", TextView.class);
        target.txtMyDomain = Utils.findRequiredViewAsType(source, R.id.txtMyDomain, "field 'txtMyDomain'", EditText.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressView.class);
        view = Utils.findRequiredView(source, R.id.btnStart, "field 'btnStart' and method 'onViewClicked'");
        target.btnStart = Utils.castView(view, R.id.btnStart, "field 'btnStart'", ShButton.class);
        btnStartView = view;
        // Debounced, so a fast double tap on start is handled as one click and does not call
        // addDomain twice.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind()
    {
        SetDomainActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.txtRegisterSubmit = null;
        target.txtDesc = null;
        target.txtBaseDomain = null;
        target.txtMyDomain = null;
        target.progressBar = null;
        target.btnStart = null;

        // The listener is removed before the reference is dropped, so the button can no longer
        // reach the activity.
        btnStartView.setOnClickListener(null);
        btnStartView = null;

        this.target = null;
    }
}
