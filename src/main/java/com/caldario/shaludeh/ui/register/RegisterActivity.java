/*
 * Runs the registration screen, where a user signs up with either a mobile number or an email
 * address plus an optional referral code. onCreate binds the views and then calls initViews, which
 * reads the presenter, so the injection in setupViews has to run first. The boolean mobileMode is
 * the state shared across the screen: the two mode buttons set it, and the text watcher, the
 * continue button and showVerification all read it. Clicks from every bound view arrive at
 * onViewClicked. The presenter answers through the LoginView callbacks, which open the main,
 * verification or CV-start screen.
 */
package com.caldario.shaludeh.ui.register;

import android.widget.Toast;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.caldario.shaludeh.ui.login.LoginActivity;
import com.caldario.shaludeh.ui.main.MainActivity;
import com.caldario.shaludeh.ui.startMyCV.StartMyCVActivity;
import com.caldario.shaludeh.ui.verification.VerificationActivity;
import com.caldario.shaludeh.ui.widget.textInputLayout.CustomTextInputLayout;
import com.nh.utils.widget.rey.ShWidgets.ShButton;
import com.rey.material.widget.Button;
import com.rey.material.widget.CheckBox;

import javax.inject.Inject;

import unnamed.AppBarStateObservable;
import unnamed.AppUtils;
import io.reactivex.functions.Consumer;
import unnamed.DialogManager;
import unnamed.LoginContract;
import unnamed.LoginView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.RxPermissions;
import unnamed.User;
import unnamed.UsernamePatterns;

public class RegisterActivity extends BaseActivity implements LoginView {

    @BindView(R.id.hpr_textLaws)
    public TextView hprTextLaws;
    @BindView(R.id.txt_reagentCode)
    public EditText txtReagentCode;
    @BindView(R.id.rlt_main)
    public ConstraintLayout rltMain;
    @BindView(R.id.rlt_header)
    public RelativeLayout rltHeader;
    /**
     * Holds the toast text chosen in showVerification.
     */
    public String statusMessage;
    @Inject public LoginContract<LoginView> presenter;
    @BindView(R.id.btn_withEmail)
    public Button btnWithEmail;
    @BindView(R.id.btn_withMobile)
    public Button btnWithMobile;
    @BindView(R.id.txt_emailOrMobile)
    public EditText txtEmailOrMobile;
    @BindView(R.id.inp_emailOrMobile)
    public CustomTextInputLayout inpEmailOrMobile;
    @BindView(R.id.crd_signInLinkedin)
    public CardView crdSignInLinkedin;
    @BindView(R.id.crd_signInGoogle)
    public CardView crdSignInGoogle;
    @BindView(R.id.chb_haveReferCode)
    public CheckBox chbHaveReferCode;
    @BindView(R.id.til_refferCode)
    public TextInputLayout tilReagentCode;
    @BindView(R.id.lnr_editBox)
    public ConstraintLayout lnrEditBox;
    @Inject public Typeface typeface;
    /**
     * Starts true, so the screen opens in mobile-number mode.
     */
    public boolean mobileMode = true;
    @BindView(R.id.signInGoogleMain)
    public ShButton signInGoogle;
    /**
     * Zero means the header has not been measured yet, and the slide animation is skipped until it
     * has been.
     */
    public int headerHeight;

    @Override
    public void setupViews() {
        // Injection must come before onAttach, because presenter stays null until the component
        // fills it.
        getActivityComponent().inject(this);
        presenter.onAttach(this);
        setChildPresenter(presenter);

    }

    public void initViews() {
        String referCode = presenter.getReferCode();
        // If the presenter already holds a referral code, the code is shown and both the field and
        // the checkbox are locked so the user cannot change or drop it. Otherwise the field is
        // hidden and the checkbox starts unchecked but enabled.
        if (!TextUtils.isEmpty(referCode)) {
            tilReagentCode.setVisibility(View.VISIBLE);
            HeapInternal.suppress_android_widget_TextView_setText(txtReagentCode, referCode);
            txtReagentCode.setEnabled(false);
            chbHaveReferCode.setChecked(true);
            chbHaveReferCode.setEnabled(false);
        } else {
            tilReagentCode.setVisibility(View.GONE);
            chbHaveReferCode.setEnabled(true);
            chbHaveReferCode.setChecked(false);
        }
        // The terms text is HTML whose link target is the presenter's base URL plus
        // "/termsconditions".
        HeapInternal.suppress_android_widget_TextView_setText(hprTextLaws, Html.fromHtml(getString(R.string.you_accept_laws, presenter.getBaseUrl() + "/termsconditions")));
        // Without LinkMovementMethod the link in the HTML text is drawn but does not respond to
        // taps.
        hprTextLaws.setMovementMethod(LinkMovementMethod.getInstance());

        // slide the main content up over the header while the state is on, and back down when it is off
        addDisposable(AppBarStateObservable.observe(this).observeOn(AndroidSchedulers.mainThread()).subscribe(
                (Consumer<Boolean>) visible -> {
                    // The height is read only on a visible emission, so if the first emission is
                    // false or the header has not been laid out yet, nothing animates until a
                    // later visible emission measures a non-zero height.
                    if (visible && headerHeight == 0) headerHeight = rltHeader.getHeight();
                    if (headerHeight != 0) {
                        // Example with a 200 px header: visible animates translationY from 0 to
                        // -200 over 300 ms, and hidden animates from -200 back to 0.
                        float fromY = visible ? 0 : -headerHeight;
                        float toY = visible ? -headerHeight : 0;
                        ObjectAnimator.ofFloat(rltMain, "translationY", fromY, toY).setDuration(300).start();
                    }


                }));



        HeapInternal.instrument_android_widget_TextView_addTextChangedListener(txtEmailOrMobile,new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the whole text matches the pattern for the current mode, both the error and
                // the helper text are cleared and the method returns early.
                if (mobileMode) {
                    if (s.length() == 0)
                       inpEmailOrMobile.post(() -> inpEmailOrMobile.setHelperText("09xx xxx xxxx"));
                    if (UsernamePatterns.MOBILE.matcher(RegisterActivity.this.txtEmailOrMobile.getText().toString()).matches()) {
                        inpEmailOrMobile.setError(null);
                        inpEmailOrMobile.setHelperText("");
                        return;
                    }
                } else {
                    if (s.length() == 0)
                        txtEmailOrMobile.post(() -> txtEmailOrMobile.setHint(R.string.email));
                    if (UsernamePatterns.EMAIL.matcher(RegisterActivity.this.txtEmailOrMobile.getText().toString()).matches()) {
                       inpEmailOrMobile.setError(null);
                        inpEmailOrMobile.setHelperText("");
                        return;
                    }
                }
                // Reaching this point means the pattern check above failed, so the branch for the
                // current mode always runs. It reports the problem as helper text and not as an
                // error, leaving the red error style to the continue button.
                if (mobileMode && (inpEmailOrMobile.isErrorEnabled() || !UsernamePatterns.MOBILE.matcher(txtEmailOrMobile.getText().toString()).matches())) {
                    inpEmailOrMobile.setError(null);
                    inpEmailOrMobile.setHelperText(activity.getString(R.string.invalid_mobile));
                } else if (!mobileMode && (inpEmailOrMobile.isErrorEnabled() || !UsernamePatterns.EMAIL.matcher(txtEmailOrMobile.getText().toString()).matches())) {
                    inpEmailOrMobile.setError(null);
                    inpEmailOrMobile.setHelperText(activity.getString(R.string.invalid_email));
                }

            }
        });
        chbHaveReferCode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                HeapInternal.capture_android_widget_CompoundButton_OnCheckedChangeListener_onCheckedChanged(buttonView, isChecked);
                // Focus is requested in a post, so it runs after the field has been made visible
                // and enabled.
                if (isChecked) {
                    tilReagentCode.setVisibility(View.VISIBLE);
                    txtReagentCode.setEnabled(true);
                    txtReagentCode.post(() -> txtReagentCode.requestFocus());
                }
                else {
                    tilReagentCode.setVisibility(View.GONE);
                    txtReagentCode.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void navigateToMain() {
        startActivity(MainActivity.createIntent(this));
        // finish drops the registration screen from the back stack, so Back from the main screen
        // does not return here.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        HeapInternal.autoInit(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        new RxPermissions(this);
        initViews();
    }

    @SuppressLint("CheckResult")
    @Override
    public void showVerification(String emailOrMobile) {
        // A value containing "@" or "com", or any value entered in email mode, gets the
        // confirmation-link message. Example: "09123456789" entered in mobile mode gets the
        // verification-code message instead.
        if (emailOrMobile.contains("@") || emailOrMobile.contains("com") || !mobileMode)
            statusMessage = getString(R.string.confirmation_link_has_been_sent);
        else
            statusMessage = getString(R.string.verification_code_has_been_sent);
        // The activity is not finished here, so Back from verification returns to this form.
        startActivity(VerificationActivity.createIntent(this));
        DialogManager.ToastHelper.showMessageWithType(activity, statusMessage, Toast.LENGTH_SHORT, DialogManager.ToastType.INFO);
    }

    @Override
    public void openStartMyCV(User user) {
        startActivity(StartMyCVActivity.newIntent(this, user));
        finish();
    }




    /**
     * Single click entry point for every view wired in the binding class, told apart by view id.
     */
    @OnClick({R.id.crd_signInGoogle, R.id.crd_signInLinkedin,R.id.btn_continue, R.id.txt_signIn, R.id.btn_withEmail, R.id.btn_withMobile,R.id.btn_showMe,R.id.signInGoogleMain})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_continue:
                // Invalid input sets an error on the layout and returns without calling the
                // presenter.
                if (mobileMode) {
                    if (!UsernamePatterns.MOBILE.matcher(txtEmailOrMobile.getText().toString()).matches()) {
                        inpEmailOrMobile.setError(getString(R.string.invalid_mobile));
                        return;
                    }
                } else if (!UsernamePatterns.EMAIL.matcher(txtEmailOrMobile.getText().toString()).matches()) {
                    inpEmailOrMobile.setError(getString(R.string.invalid_email));
                    return;
                }
                // The input is trimmed before it is sent, and the referral code is sent only while
                // the checkbox is checked. Otherwise an empty string is passed.
                presenter.register(txtEmailOrMobile.getText().toString().trim(), mobileMode, chbHaveReferCode.isChecked() ? txtReagentCode.getText().toString().trim() : "");
                break;
            case R.id.txt_signIn:
                startActivity(new Intent(activity, LoginActivity.class));
                finish();
                break;
            case R.id.btn_showMe:
                presenter.signInWithGoogle();
                break;
            case R.id.btn_withEmail:
                // The mode switch is posted and so runs on a later pass of the main loop. Email
                // mode caps input at 30 characters, switches to the email keyboard and shows the
                // email icon.
                RegisterActivity.this.btnWithEmail.post(
                        () -> {
                            mobileMode = false;
                            inpEmailOrMobile.setError(null);
                            AppUtils.setMaxLength(txtEmailOrMobile,30);

                            txtEmailOrMobile.setHint(R.string.email);
                            // The pressed button is hidden and the other one is shown, so the
                            // visible button always offers the mode that is not active.
                            if (btnWithMobile.getVisibility() != View.VISIBLE) {
                                btnWithEmail.setVisibility(View.INVISIBLE);
                                btnWithMobile.setVisibility(View.VISIBLE);
                                txtEmailOrMobile.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_email_username), null, null, null);
                            }
                            txtEmailOrMobile.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                            txtEmailOrMobile.setHint(getString(R.string.email));
                            inpEmailOrMobile.setHint(getString(R.string.emailhint));
                        }
                );
                break;
            case R.id.btn_withMobile:
                // Mirror of the email case: mobile mode caps input at 11 characters, uses a number
                // keyboard and shows the phone icon.
                RegisterActivity.this.btnWithMobile.post(
                        () -> {
                            mobileMode = true;
                            inpEmailOrMobile.setError(null);
                            AppUtils.setMaxLength(txtEmailOrMobile,11);
                            txtEmailOrMobile.setHint(R.string.mobile_)                            ;
                            if (btnWithEmail.getVisibility() != View.VISIBLE) {
                                btnWithMobile.setVisibility(View.INVISIBLE);
                                btnWithEmail.setVisibility(View.VISIBLE);
                                txtEmailOrMobile.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_phone), null, null, null);
                            }
                            txtEmailOrMobile.setInputType(InputType.TYPE_CLASS_NUMBER);
                            txtEmailOrMobile.setHint(getString(R.string.mobile_));
                            inpEmailOrMobile.setHint(getString(R.string.mobilehint));
                        }
                );
                break;
            // btn_showMe, signInGoogleMain and crd_signInGoogle all lead to the same presenter
            // sign-in call.
            case R.id.signInGoogleMain:
                presenter.signInWithGoogle();
                break;
            case R.id.crd_signInGoogle:
                presenter.signInWithGoogle();
                break;

            case R.id.crd_signInLinkedin:
                presenter.signInWithLinkedin();
                break;
        }
    }
}
