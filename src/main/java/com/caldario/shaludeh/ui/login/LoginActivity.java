/*
 * Login screen that collects a mobile number or an email, plus an optional password, checks them
 * against UsernamePatterns and hands them to the injected presenter. Two fields hold the screen's
 * mode. isMobileMode is flipped by the two toggle buttons and picks the pattern, the length limit
 * and the messages. isPasswordLogin follows the checkbox and decides whether the password is
 * checked. Text watchers give soft helper-text feedback while the user types, and the login click
 * sets hard errors and stops before the presenter is called. The presenter drives navigation back
 * through the LoadingView methods, and an app-bar state stream slides the main layout by the
 * header height.
 */
package com.caldario.shaludeh.ui.login;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.caldario.shaludeh.ui.forgetPassword.ForgetPasswordActivity;
import com.caldario.shaludeh.ui.main.MainActivity;
import com.caldario.shaludeh.ui.register.RegisterActivity;
import com.caldario.shaludeh.ui.verification.VerificationActivity;
import com.caldario.shaludeh.ui.widget.textInputLayout.CustomTextInputLayout;
import com.nh.utils.widget.rey.ShWidgets.ShButton;
import com.rey.material.widget.Button;
import com.rey.material.widget.CheckBox;

import javax.inject.Inject;

import unnamed.AppBarStateObservable;
import unnamed.AppUtils;
import io.reactivex.functions.Consumer;
import unnamed.LoadingView;
import unnamed.LoginMvpPresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.UsernamePatterns;
import android.animation.ObjectAnimator;

public class LoginActivity extends BaseActivity implements LoadingView {

    @Inject
    public Typeface typeface;
    /**
     * Injected and attached in setupViews, which must run before any click reaches the presenter.
     */
    @Inject
    public LoginMvpPresenter<LoadingView> presenter;
    @BindView(R.id.lnrLinks)
    public LinearLayout lnrLinks;
    @BindView(R.id.btnLogin)
    public ShButton btnLogin;
    @BindView(R.id.inpEmailOrMobile)
    public CustomTextInputLayout inpEmailOrMobile;
    @BindView(R.id.btnWithMobile)
    public Button btnWithMobile;
    @BindView(R.id.btnWithEmail)
    public Button btnWithEmail;
    @BindView(R.id.txtEmailOrMobile)
    public EditText txtEmailOrMobile;
    @BindView(R.id.lblForgetPassword)
    public TextView lblForgetPassword;
    @BindView(R.id.chbLoginWithPassword)
    public CheckBox chbLoginWithPassword;
    @BindView(R.id.txtPassword)
    public EditText txtPassword;
    @BindView(R.id.inpPassword)
    public CustomTextInputLayout inpPassword;
    @BindView(R.id.imgLogo)
    public ImageView imgLogo;
    @BindView(R.id.lnrEditBox)
    public ConstraintLayout lnrEditBox;
    @BindView(R.id.lblRegister)
    public TextView lblRegister;
    @BindView(R.id.rltMain)
    public ConstraintLayout rltMain;
    @BindView(R.id.crdLoginLinkedin)
    public CardView crdLoginLinkedin;
    @BindView(R.id.crdLoginGoogle)
    public CardView crdLoginGoogle;
    @BindView(R.id.rltHeader)
    public RelativeLayout rltHeader;
    /**
     * Stays 0 until the first true event measures rltHeader; after that the cached height is
     * reused for every animation.
     */
    public int headerHeight;
    /**
     * Starts in mobile mode; only the posted runnables of the two toggle buttons change it.
     */
    public boolean isMobileMode = true;
    /**
     * Mirrors the checkbox; when false the password is not validated, though its text is still
     * passed to login.
     */
    public boolean isPasswordLogin = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_login);
        // Binding must happen before setupInputListeners, because the listeners are attached to
        // the bound views.
        ButterKnife.bind(this);
        setupInputListeners();
    }

    public void setupInputListeners() {
        // slides the main layout up by the header height while the observed state is active
        this.registerListener(AppBarStateObservable.observe(LoginActivity.this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<Boolean>) isVisible -> {
                    // If the first event is false, headerHeight is still 0, so no animation runs
                    // until a true event has measured the header.
                    if (isVisible && headerHeight == 0) {
                        headerHeight = rltHeader.getHeight();
                    }

                    if (headerHeight != 0) {
                        // With a 120 px header, true animates translationY from 0 to -120 and
                        // false from -120 back to 0, each over 300 ms.
                        float viewStartY = isVisible ? 0 : -headerHeight;
                        float viewEndY = isVisible ? -headerHeight : 0;

                        ObjectAnimator.ofFloat(rltMain, "translationY", viewStartY, viewEndY)
                                .setDuration(300L)
                                .start();
                    }
                }));

        txtEmailOrMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field reposts the hint for the current mode; a match for that mode
                // clears both error and helper text and stops.
                if (isMobileMode) {
                    if (s.length() == 0) {
                        txtEmailOrMobile.post(() -> txtEmailOrMobile.setHint(R.string.login_mobileHint));
                    }
                    if (UsernamePatterns.MOBILE.matcher(txtEmailOrMobile.getText().toString()).matches()) {
                        inpEmailOrMobile.setError(null);
                        inpEmailOrMobile.setHelperText("");
                        return;
                    }
                } else {
                    if (s.length() == 0) {
                        txtEmailOrMobile.post(() -> txtEmailOrMobile.setHint(R.string.login_emailHint));
                    }
                    if (UsernamePatterns.EMAIL.matcher(txtEmailOrMobile.getText().toString()).matches()) {
                        inpEmailOrMobile.setError(null);
                        inpEmailOrMobile.setHelperText("");
                        return;
                    }
                }

                // Reached only when the text fails the current mode's pattern: the error is
                // cleared and the mode's message shows as helper text, so typing gives soft
                // feedback and the hard error comes only from the login click.
                if (isMobileMode && (inpEmailOrMobile.isHelperTextEnabled() || !UsernamePatterns.MOBILE.matcher(txtEmailOrMobile.getText().toString()).matches())) {
                    inpEmailOrMobile.setError(null);
                    inpEmailOrMobile.setHelperText(activity.getString(R.string.error_invalidPhoneNo));
                } else if (!isMobileMode && (inpEmailOrMobile.isHelperTextEnabled() || !UsernamePatterns.EMAIL.matcher(txtEmailOrMobile.getText().toString()).matches())) {
                    inpEmailOrMobile.setError(null);
                    inpEmailOrMobile.setHelperText(activity.getString(R.string.error_invalidEmail));
                }
            }
        });

        txtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    txtPassword.post(() -> {
                    });
                }
                // Same scheme as the username field: a valid password clears feedback, and an
                // invalid one shows the password hint as helper text.
                if (UsernamePatterns.PASSWORD.matcher(txtPassword.getText().toString()).matches()) {
                    inpPassword.setError(null);
                    inpPassword.setHelperText("");
                } else {
                    if (inpPassword.isHelperTextEnabled() || !UsernamePatterns.PASSWORD.matcher(txtPassword.getText().toString()).matches()) {
                        inpPassword.setError(null);
                        inpPassword.setHelperText(activity.getString(R.string.hint_password));
                    }

                }
            }
        });

        // Hiding the password input keeps whatever text it holds; only the flag decides whether it
        // is validated.
        chbLoginWithPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    inpPassword.setVisibility(View.VISIBLE);
                    isPasswordLogin = true;
                } else {
                    inpPassword.setVisibility(View.GONE);
                    isPasswordLogin = false;
                }
            }

        });
    }

    /**
     * Finishes after opening the main screen, so Back does not return to login.
     */
    @Override
    public void showLoading() {
        startActivity(MainActivity.createIntent(LoginActivity.this));
        finish();
    }

    /**
     * Opens verification but keeps this screen on the back stack.
     */
    @Override
    public void hideLoading() {
        startActivity(VerificationActivity.createIntent(LoginActivity.this));
    }

    /**
     * One handler serves all seven clickable views, told apart by id.
     */
    @OnClick({R.id.crdLoginLinkedin, R.id.crdLoginGoogle, R.id.lblRegister, R.id.lblForgetPassword, R.id.btnLogin, R.id.btnWithEmail, R.id.btnWithMobile})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.crdLoginGoogle:
                presenter.loginWithGoogle();
                break;
            case R.id.crdLoginLinkedin:
                presenter.loginWithLinkedIn();
                break;
            case R.id.btnLogin:
                // The username is validated first, and the password only in password mode; each
                // failure sets the error on its own field and returns without calling the
                // presenter.
                if (isMobileMode) {
                    if (!UsernamePatterns.MOBILE.matcher(txtEmailOrMobile.getText().toString()).matches()) {
                        inpEmailOrMobile.setError(getString(R.string.error_invalidPhoneNo));
                        return;
                    }
                } else {
                    if (!UsernamePatterns.EMAIL.matcher(txtEmailOrMobile.getText().toString()).matches()) {
                        inpEmailOrMobile.setError(getString(R.string.error_invalidEmail));
                        return;
                    }
                }

                if (isPasswordLogin && !UsernamePatterns.PASSWORD.matcher(txtPassword.getText().toString()).matches()) {
                    inpPassword.setError(getString(R.string.error_invalidPassword));
                    return;
                }

                // Both values are trimmed, and the two flags let the presenter choose between
                // mobile and email, and between password and passwordless login.
                presenter.login(txtEmailOrMobile.getText().toString().trim(), txtPassword.getText().toString().trim(), isMobileMode, isPasswordLogin);
                break;
            case R.id.btnWithEmail: {
                // The mode change runs in a posted runnable, so isMobileMode flips after this
                // click handler returns; email mode allows 30 characters and uses the email
                // keyboard.
                btnWithEmail.post(() -> {
                    isMobileMode = false;
                    inpEmailOrMobile.setError(null);
                    inpPassword.setError(null);
                    AppUtils.setMaxLength(txtEmailOrMobile, 30);
                    txtEmailOrMobile.setHint(R.string.login_emailHint);

                    // Swaps the toggle buttons only when the other one is hidden, so repeated
                    // clicks leave the visibility unchanged.
                    if (btnWithMobile.getVisibility() != View.VISIBLE) {
                        btnWithEmail.setVisibility(View.INVISIBLE);
                        btnWithMobile.setVisibility(View.VISIBLE);

                        txtEmailOrMobile.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.img_mobile_phone), null, null, null);
                    }
                    txtEmailOrMobile.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    txtEmailOrMobile.setHint(getString(R.string.login_emailHint));

                    inpEmailOrMobile.setHint(getString(R.string.login_emailTitle));
                });


                break;
            }
            case R.id.btnWithMobile: {
                // Mirror of the email switch: mobile mode allows 11 characters and uses a numeric
                // keyboard.
                btnWithMobile.post(() -> {
                    isMobileMode = true;

                    inpEmailOrMobile.setError(null);
                    inpPassword.setError(null);
                    AppUtils.setMaxLength(txtEmailOrMobile, 11);
                    txtEmailOrMobile.setHint(R.string.login_mobileHint);

                    if (btnWithEmail.getVisibility() != View.VISIBLE) {
                        btnWithMobile.setVisibility(View.INVISIBLE);
                        btnWithEmail.setVisibility(View.VISIBLE);
                        txtEmailOrMobile.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.img_email), null, null, null);
                    }

                    txtEmailOrMobile.setInputType(InputType.TYPE_CLASS_NUMBER);
                    txtEmailOrMobile.setHint(getString(R.string.login_mobileHint));
                    inpEmailOrMobile.setHint(getString(R.string.login_mobileTitle));
                });
                break;
            }
            case R.id.lblForgetPassword:
                startActivity(new Intent(LoginActivity.this, ForgetPasswordActivity.class));
                break;
            case R.id.lblRegister:
                // Registration replaces this screen, while forgot-password leaves it underneath.
                startActivity(new Intent(activity, RegisterActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void setupViews() {
        // Injection must come before onAttach, since the presenter is unset until inject runs;
        // setChildPresenter then hands it to the base activity.
        getActivityComponent().inject(this);
        presenter.onAttach(this);
        setChildPresenter(presenter);
    }
}
