/*
 * Lets a user request a password reset by login id. onCreate lays out the screen, binds the id
 * field and the button, and installs the click handler; setupViews injects and attaches the
 * presenter. A click validates the field and sends the id to the presenter. On a true result it
 * closes this task's activities and shows a success toast worded for either e-mail or mobile
 * login.
 */
package com.caldario.shaludeh.ui.forgetPassword;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.rey.material.widget.Button;

import javax.inject.Inject;

import unnamed.DialogManager;
import unnamed.ForgotPasswordMvpPresenter;
import unnamed.ForgetPasswordView;
import unnamed.FormValidator;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ForgetPasswordActivity extends BaseActivity implements ForgetPasswordView {
    @BindView(R.id.txtLoginId)
    public EditText txtLoginId;
    @BindView(R.id.btnForgetPassword)
    public Button btnForgetPassword;
    public String loginId;
    /**
     * Set on each click from the entered id and read in the success callback to choose the toast
     * text.
     */
    public boolean isEmailLogin = false;

    @Inject
    public ForgotPasswordMvpPresenter<ForgetPasswordView> presenter;

    @Override
    public void onCreate(Bundle bundle) {
        HeapInternal.autoInit(this);
        super.onCreate(bundle);
        setContentView(R.layout.activity_forget_password);
        ButterKnife.bind(this);
        setupListeners();
    }

    /**
     * presenter is only set here, so a click before setupViews has run would reach a null
     * presenter.
     */
    @Override
    public void setupViews() {
        getActivityComponent().inject(this);
        presenter.attachView(this);
        setChildPresenter(presenter);
    }

    public void setupListeners() {
        btnForgetPassword.setOnClickListener(v -> {

            // A failed validation ends the click here without calling the presenter.
            if (! FormValidator.validate(new View[]{txtLoginId})) return;

            // Both fields are overwritten on every click. For example, an id containing '@'
            // selects the e-mail message, while an id made only of digits selects the mobile one.
            loginId = txtLoginId.getText().toString();

            // An e-mail style login id selects the e-mail success message
            isEmailLogin = loginId.contains("@") || loginId.contains(".com");

            // The result is observed on the main thread because the callback finishes activities
            // and shows a toast. A false result does nothing, and an error is only printed.
            presenter.resetPassword(txtLoginId.getText().toString())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(success -> {
                        if (success) {
                            // Runs before the toast, which still uses this activity as its
                            // context.
                            finishAffinity();
                            if (isEmailLogin)
                                DialogManager.ToastHelper.showResourceWithType(ForgetPasswordActivity.this, R.string.forget_password_success_msg_email, Toast.LENGTH_LONG, DialogManager.ToastType.INFO);
                            else
                                DialogManager.ToastHelper.showResourceWithType(ForgetPasswordActivity.this, R.string.forget_password_success_msg_mobile, Toast.LENGTH_LONG, DialogManager.ToastType.INFO);
                        }
                    }, Throwable::printStackTrace);
        });
    }
}
