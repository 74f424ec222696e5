/*
 * Binds RegisterActivity's fields to views in a layout and routes their clicks to the activity.
 * The constructor looks up each required view by id and assigns it to the activity field. For each
 * clickable view it adds a DebouncingOnClickListener that forwards to onViewClicked. The continue
 * button, the sign-in link and the help button are wired for clicks only and get no field. The
 * binding keeps its own references to the clickable views so that unbind can detach their
 * listeners and clear every field it set.
 */
package com.caldario.shaludeh.ui.register;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.textInputLayout.CustomTextInputLayout;
import com.nh.utils.widget.rey.ShWidgets.ShButton;
import com.rey.material.widget.Button;
import com.rey.material.widget.CheckBox;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind and used as the marker that the bindings have been cleared.
     */
    public RegisterActivity target;

    /**
     * Each of these View fields exists only so that unbind can remove its click listener.
     */
    public View btnWithEmailView;

    public View btnWithMobileView;

    public View crdSignInGoogleView;

    public View crdSignInLinkedinView;

    public View signInGoogleView;

    public View submitButtonView;

    public View loginLinkView;

    public View helpButtonView;


    public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type. The quoted text names the field in that error.
        target.rltHeader=Utils.findRequiredViewAsType(source, R.id.rlt_header,"field 'rltHeader'", RelativeLayout.class);
        target.hprTextLaws=Utils.findRequiredViewAsType(source, R.id.hpr_textLaws,"field 'hprTextLaws'", TextView.class);
        target.txtReagentCode=Utils.findRequiredViewAsType(source, R.id.txt_reagentCode,"field 'txtReagentCode'", EditText.class);
        target.rltMain =Utils.findRequiredViewAsType(source, R.id.rlt_main,"field 'rltMain'", ConstraintLayout.class);
        // The view is looked up once and then cast, so the same instance serves as the field value
        // and as the listener host.
        View views = Utils.findRequiredView(source, R.id.btn_withEmail, "field 'btnWithEmail' and method 'onViewClicked'");
        target.btnWithEmail = Utils.castView(views, R.id.btn_withEmail, "field 'btnWithEmail'", Button.class);
        btnWithEmailView= views;
        // Debouncing listeners ignore a click that arrives before an earlier one has been handled,
        // so a double tap calls onViewClicked only once.
        views.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View views) {
                target.onViewClicked(views);
            }
        });
        View views2 = Utils.findRequiredView(source, R.id.btn_withMobile, "field 'btnWithMobile' and method 'onViewClicked'");
        target.btnWithMobile = Utils.castView(views2, R.id.btn_withMobile, "field 'btnWithMobile'", Button.class);
        btnWithMobileView = views2;
        views2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View views) {
                target.onViewClicked(views);
            }
        });
        // These views are assigned to fields but not wired for clicks.
        target.txtEmailOrMobile = Utils.findRequiredViewAsType(source, R.id.txt_emailOrMobile, "field 'txtEmailOrMobile'", EditText.class);
        target.inpEmailOrMobile = Utils.findRequiredViewAsType(source, R.id.inp_emailOrMobile, "field 'inpEmailOrMobile'", CustomTextInputLayout.class);
        View views3 = Utils.findRequiredView(source, R.id.crd_signInGoogle, "field 'crdSignInGoogle' and method 'onViewClicked'");
        target.crdSignInGoogle = Utils.castView(views3, R.id.crd_signInGoogle, "field 'crdSignInGoogle'", CardView.class);
        crdSignInGoogleView = views3;
        views3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View views) {
                target.onViewClicked(views);
            }
        });
        View views4 = Utils.findRequiredView(source, R.id.crd_signInLinkedin, "field 'crdSignInLinkedin' and method 'onViewClicked'");
        target.crdSignInLinkedin = Utils.castView(views4, R.id.crd_signInLinkedin, "field 'crdSignInLinkedin'", CardView.class);
        crdSignInLinkedinView = views4;
        views4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View views) {
                target.onViewClicked(views);
            }
        });
        target.chbHaveReferCode = Utils.findRequiredViewAsType(source, R.id.chb_haveReferCode, "field 'chbHaveReferCode'", CheckBox.class);
        target.tilReagentCode = Utils.findRequiredViewAsType(source, R.id.til_refferCode, "field 'tilReagentCode'", TextInputLayout.class);
        target.lnrEditBox = Utils.findRequiredViewAsType(source, R.id.lnr_editBox, "field 'lnrEditBox'", ConstraintLayout.class);
        View views5 = Utils.findRequiredView(source, R.id.signInGoogleMain, "field 'signInGoogle' and method 'onViewClicked'");
        target.signInGoogle = Utils.castView(views5, R.id.signInGoogleMain, "field 'signInGoogle'", ShButton.class);
        signInGoogleView= views5;
        views5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View views) {
                target.onViewClicked(views);
            }
        });

        // Bound only for clicks, because the activity declares no field for the continue button.
        submitButtonView = Utils.findRequiredView(source, R.id.btn_continue, "method 'onViewClicked'");
        submitButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View views) {
                target.onViewClicked(views);
            }
        });
        // The sign-in link is also bound only for clicks.
        View views6 = Utils.findRequiredView(source, R.id.txt_signIn, "method 'onViewClicked'");
        loginLinkView = views6;
        views6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View views) {
                target.onViewClicked(views);
            }
        });


        // The help button gets no activity field and only forwards clicks.
        helpButtonView = Utils.findRequiredView(source, R.id.btn_showMe, "method 'onViewClicked'");
        helpButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View views) {
                target.onViewClicked(views);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // A second unbind call throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared before the fields, so any later call fails through the
        // check above.
        this.target = null;

        target.rltHeader = null;
        target.hprTextLaws = null;
        target.txtReagentCode = null;
        target.rltMain = null;

        target.btnWithEmail = null;
        target.btnWithMobile = null;
        target.txtEmailOrMobile = null;
        target.inpEmailOrMobile = null;
        target.crdSignInGoogle = null;
        target.crdSignInLinkedin = null;
        target.chbHaveReferCode = null;
        target.tilReagentCode = null;
        target.lnrEditBox = null;
        target.signInGoogle = null;

        // Each anonymous listener holds the activity, so removing the listeners breaks the
        // reference from the views back to it.
        btnWithEmailView.setOnClickListener(null);
        btnWithEmailView = null;
        btnWithMobileView.setOnClickListener(null);
        btnWithMobileView = null;
        crdSignInGoogleView.setOnClickListener(null);
        crdSignInGoogleView = null;
        crdSignInLinkedinView.setOnClickListener(null);
        crdSignInLinkedinView = null;
        signInGoogleView.setOnClickListener(null);
        signInGoogleView = null;
        submitButtonView.setOnClickListener(null);
        submitButtonView = null;
        loginLinkView.setOnClickListener(null);
        loginLinkView = null;

        helpButtonView.setOnClickListener(null);
        helpButtonView = null;
    }
}
