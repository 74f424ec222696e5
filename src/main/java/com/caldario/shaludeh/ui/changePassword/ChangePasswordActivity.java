/*
 * Runs a screen for setting a new password, which can also be opened from a verification deep link
 * that carries a hash. On a deep-link start, onCreate asks the presenter to verify the hash and
 * closes the screen if the result is false or the call fails. setupListeners wires both password
 * fields to show or clear the rules helper text as the user types, and maps the keyboard Go action
 * on the repeat field to the send button. On send, the form is validated, the two entries are
 * compared, and the presenter is asked to change the password. Presenter results are observed on
 * the main thread, and their subscriptions go to addDisposable.
 */
package com.caldario.shaludeh.ui.changePassword;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.caldario.shaludeh.ui.splash.SplashActivity;
import com.caldario.shaludeh.ui.widget.textInputLayout.CustomTextInputLayout;
import com.rey.material.widget.Button;

import javax.inject.Inject;

import unnamed.DialogManager;
import unnamed.FormValidator;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.Payload;
import unnamed.UsernamePatterns;
import unnamed.Wrapper;

/**
 * Both patterns carry the hash as a path parameter, which arrives as the extra named hash read in
 * onCreate.
 */
@DeepLink({"http://sampleapp.example/auth/verifyme/{hash}", "sampleapp:///auth/verifyme/{hash}"})
public class ChangePasswordActivity extends BaseActivity implements Payload {

    @BindView(R.id.change_password_activity_txt_password)
    public EditText txtNewPassword;
    @BindView(R.id.change_password_activity_txt_repeat_password)
    public EditText txtRepeatNewPassword;
    @BindView(R.id.change_password_activity_btn_send)
    public Button btnChangePassword;
    @BindView(R.id.change_password_activity_inp_password)
    public CustomTextInputLayout inpNewPassword;
    @BindView(R.id.change_password_activity_inp_repeat_password)
    public CustomTextInputLayout inpRepeatNewPassword;
    // Attached in setupViews; both verifyMe and changePassword are called through it.
    @Inject
    public Wrapper<Payload> presenter;
    @Inject
    public Typeface typeface;


    // Both fields are set only on a send click that passes validation, and they are read only
    // inside that click handler.
    public String newPassword;
    public String repeatPassword;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        HeapInternal.autoInit(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.verify_activity);
        ButterKnife.bind(this);

        Intent intent = getIntent();

        // Only deep-link launches carry this flag; a normal launch skips verification and only
        // sets up the listeners.
        if (intent.getBooleanExtra(DeepLink.IS_DEEP_LINK, false)) {
            Bundle parameters = intent.getExtras();
            // Assumes the extras are present whenever the deep-link flag is set.
            String hash = parameters.getString("hash");
            addDisposable(presenter.verifyMe(hash)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result ->
                            {
                                // A false result closes the screen, while true keeps the form open
                                // for entering a new password.
                                if (!result)
                                    finish();
                            },
                            throwable -> {
                                // On error the screen closes, and the throwable's message is shown
                                // as a short toast.
                                finish();
                                Toast.makeText(activity, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                            }));
        }

        setupListeners();
    }

    @Override
    public void setupViews() {
        getActivityComponent().inject(this);
        presenter.onAttach(this);
        setChildPresenter(presenter);
    }

    public void setupListeners() {
        // Applies the injected font to both input layouts.
        inpNewPassword.setTypeface(typeface);
        inpRepeatNewPassword.setTypeface(typeface);

        txtRepeatNewPassword.setOnEditorActionListener(new EditText.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Go action triggers send; returning false leaves the default handling of
                // the action in place.
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    btnChangePassword.performClick();
                }
                return false;
            }
        });

        HeapInternal.instrument_android_widget_TextView_addTextChangedListener(txtNewPassword, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // A password that matches the pattern clears both the error and the helper text.
                // Any other text shows the password rules as helper text, never as an error.
                if (UsernamePatterns.PASSWORD.matcher(txtNewPassword.getText().toString()).matches()) {
                    inpNewPassword.setError(null);
                    inpNewPassword.setHelperText("");
                } else {
                    if (inpNewPassword.isErrorEnabled() ||
                            !UsernamePatterns.PASSWORD.matcher(txtNewPassword.getText().toString()).matches()) {
                        inpNewPassword.setError(null);
                        inpNewPassword.setHelperText(activity.getString(R.string.password_change_settings_rules));
                    }
                }
            }
        });


        HeapInternal.instrument_android_widget_TextView_addTextChangedListener(txtRepeatNewPassword, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Same rule as the first field, applied to the repeat field on its own; it does
                // not compare the two entries.
                if (UsernamePatterns.PASSWORD.matcher(txtRepeatNewPassword.getText().toString()).matches()) {
                    inpRepeatNewPassword.setError(null);
                    inpRepeatNewPassword.setHelperText("");
                } else {

                    if (inpRepeatNewPassword.isErrorEnabled() ||
                            !UsernamePatterns.PASSWORD.matcher(txtRepeatNewPassword.getText().toString()).matches()) {
                        inpRepeatNewPassword.setError(null);
                        inpRepeatNewPassword.setHelperText(activity.getString(R.string.password_change_settings_rules));
                    }
                }
            }

        });

        btnChangePassword.setOnClickListener(view -> {

            // FormValidator decides first, and a false result ends the click with no further
            // message from here.
            if (!FormValidator.validate(txtNewPassword, txtRepeatNewPassword))
                return;

            newPassword = txtNewPassword.getText().toString();
            repeatPassword = txtRepeatNewPassword.getText().toString();

            // Exact string comparison after validation; a mismatch shows an info message and sends
            // nothing.
            if (!newPassword.equals(repeatPassword)) {
                DialogManager.Helper.showMessage(activity,
                        getString(R.string.password_match_error),
                        Toast.LENGTH_SHORT,
                        DialogManager.MessageType.INFO);
                return;
            }

            addDisposable(presenter.changePassword(newPassword)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result ->
                                    {
                                        // True shows a success message and starts the intent from
                                        // SplashActivity.newClearTaskIntent; false shows the
                                        // generic error.
                                        if (result) {
                                            DialogManager.Helper.showMessage(activity,
                                                    getString(R.string.password_successfully_changed),
                                                    Toast.LENGTH_SHORT,
                                                    DialogManager.MessageType.SUCCESS);
                                            activity.startActivity(SplashActivity.newClearTaskIntent(this));
                                        } else {
                                            DialogManager.Helper.showMessage(activity,
                                                    getString(R.string.error_occured_please_try_again_later),
                                                    Toast.LENGTH_SHORT,
                                                    DialogManager.MessageType.ERROR);
                                        }
                                    },
                                    throwable -> {
                                        // Errors get the same message as a false result, and the
                                        // stack trace is printed as well.
                                        DialogManager.Helper.showMessage(activity,
                                                getString(R.string.error_occured_please_try_again_later),
                                                Toast.LENGTH_SHORT,
                                                DialogManager.MessageType.ERROR);
                                        throwable.printStackTrace();
                                    }));
        });
    }
}
