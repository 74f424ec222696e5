/*
 * Runs the account verification screen, where the user enters or receives the activation code sent
 * by SMS or email and submits it through the injected presenter. setupViews injects and attaches
 * the presenter, and onCreate binds the views before initViews, which reads limits from the
 * presenter, starts SMS listening and the first resend countdown. A code can arrive by typing, an
 * SMS callback, a sticky EventBus event or a deep link, and each route ends in
 * presenter.submitCode. resendCount, the CountDownTimer and the Handler together gate the resend
 * label, and onDestroy tears down the timer, handler, receiver and EventBus registration.
 */
package com.caldario.shaludeh.ui.verification;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.caldario.shaludeh.ui.startMyCV.StartMyCVActivity;
import com.rey.material.widget.Button;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import unnamed.AppUtils;
import unnamed.DataCallback2;
import unnamed.DialogManager;
import unnamed.NamedItem;
import unnamed.RxPermissions;
import unnamed.VerificationMvpPresenter;
import unnamed.SmsWaiter;
import unnamed.User;
import unnamed.UsernamePatterns;
import unnamed.VerificationView;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

/**
 * The {code} path segment reaches the activity as the "code" extra, together with the
 * "is_deep_link_flag" boolean that initViews checks before auto-submitting.
 */
@DeepLink({"http://cvapp.example/verification/{code}", "cvapp:///verification/{code}"})
public class VerificationActivity extends BaseActivity implements VerificationView {
    // True when the sign-up info has no email; this picks the SMS texts and the short countdown
    // instead of the email texts and the long one.
    public boolean usesPhone;

    @BindView(R.id.txtActCode)
    public EditText txtActCode;

    @BindView(R.id.lblResendActCode)
    public TextView lblResendActCode;
    @BindView(R.id.btnCheckActCode)
    public Button btnCheckActCode;
    @BindView(R.id.txtVerificationTitle)
    public TextView txtVerificationTitle;
    @BindView(R.id.txtVerificationBody)
    public TextView txtVerificationBody;
    @BindView(R.id.frmTimer)
    public TextView frmTimer;
    @BindView(R.id.lblOpenEmailProvider)
    public TextView lblOpenEmailProvider;

    // Required code length, from the presenter or 5 by default; it caps the input field and is the
    // exact length the check button accepts.
    public int codeLength;
    @Inject
    public VerificationMvpPresenter<VerificationView> presenter;
    // Counts started countdowns, including the initial one, so that startResendTimer can refuse
    // further resends.
    public int resendCount;
    // Passed to every presenter.submitCode call; the initial true is replaced by the presenter's
    // setting in initViews.
    public boolean autoSubmit = true;
    // Kept so onDestroy can unregister it.
    public BroadcastReceiver smsReceiver;
    // Countdown length in milliseconds for phone sign-ups, 120000 unless the presenter supplies
    // one; it is also passed to SmsWaiter.
    public long shortTimeout;
    // Countdown length in milliseconds for email sign-ups, 600000 unless the presenter supplies
    // one.
    public long longTimeout;
    private CountDownTimer resendTimer;
    // Re-enables the resend label when the countdown ends; created with the activity so onDestroy
    // can drop its pending runnable.
    private final Handler resendHandler = new Handler();

    // Routes text from the SMS callback into the same digit extraction used for EventBus messages.
    public static void applyCodeFromSms(VerificationActivity verificationActivity, String smsMessage) {
        verificationActivity.fillCodeFromText(smsMessage);
    }

    // Builds a plain launch intent with no extras, so the deep-link branch in initViews does not
    // run.
    public static Intent createIntent(Context context){
        return new Intent(context,VerificationActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification);
        // Views must be bound before initViews, which writes to them and relies on the click
        // listener attached here when it calls performClick.
        ButterKnife.bind(this);
        initViews();
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    public void setupViews() {
        // The presenter must be injected and attached before initViews reads its limits and
        // sign-up info.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        setChildPresenter(presenter);
    }

    public void initViews() {
        // Reads limits from the presenter and falls back to fixed defaults where it returns null,
        // so the presenter must already be injected.
        autoSubmit = presenter.isAutoSubmitEnabled();
        shortTimeout = presenter.getShortTimeout() != null ? presenter.getShortTimeout() : 2 * 60 * 1000L;
        longTimeout = presenter.getLongTimeout() != null ? presenter.getLongTimeout() : 10 * 60 * 1000L;
        codeLength = presenter.getCodeLength() != null ? presenter.getCodeLength() : 5;
        // The length filter stops typing beyond codeLength; shorter input is rejected later by the
        // check button.
        txtActCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(codeLength)});
        Intent intent = getIntent();
        usesPhone = TextUtils.isEmpty(presenter.getSignUpInfo().getEmail());
        if (usesPhone) {
            txtVerificationTitle.setText(getString(R.string.welcome_to_app));
            txtVerificationBody.setText(R.string.verification_sent_sms);
            lblOpenEmailProvider.setVisibility(View.GONE);
        } else {
            txtVerificationTitle.setText(getString(R.string.thanks_for_joining));
            txtVerificationBody.setText(R.string.verification_sent_email);
            lblOpenEmailProvider.setVisibility(View.VISIBLE);
        }
            // Asks for the SMS permission and ignores the outcome; the receiver below is
            // registered either way.
            new RxPermissions(this).request(Manifest.permission.RECEIVE_SMS).subscribe();
            // The returned receiver is stored for unregistering, and an SMS delivered to onData is
            // passed on to fillCodeFromText; errors are ignored.
            smsReceiver = SmsWaiter.waitForSms(this, Pattern.compile(".*"), UsernamePatterns.smsPattern, shortTimeout, new DataCallback2<String>() {
                        @Override
                        public void onData(String smsMessage) {
                            Log.i("SMS", "SMS Received");
                            applyCodeFromSms(VerificationActivity.this, smsMessage);
                        }

                        @Override
                        public void onError(String message) {

                        }
                    }
            );
        // For a deep link, the code is filled in and the check button is clicked, so it still goes
        // through the length check in onViewClicked.
        if (intent.getBooleanExtra("is_deep_link_flag", false)) {
            Bundle extra = intent.getExtras();
            String code = extra.getString("code");
            if (!TextUtils.isEmpty(code)) {
                txtActCode.setText(code);
                btnCheckActCode.performClick();
            }
        }
        // The initial countdown passes true, so no resend is requested, but it still counts as one
        // in resendCount.
        startResendTimer(true);
        txtActCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // The keyboard Done action behaves like pressing the check button; returning false
                // leaves the default IME handling in place.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onViewClicked(findViewById(R.id.btnCheckActCode));
                }
                return false;
            }
        });
        lblOpenEmailProvider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                AppUtils.sendEmail(activity, getString(R.string.selectEmailProvider));
            }
        });
    }

    // Starts a countdown and disables the resend label until it ends, or requests a new code first
    // when start is false. Trace: the initial call raises resendCount from 0 to 1, the first
    // resend sees 1 and raises it to 2, and a second resend sees 2 and only shows the limit toast.
    public final void startResendTimer(boolean start) {
        // Only one resend is allowed after the initial timer
        if (resendCount > 1) {
            DialogManager.ToastHelper.show(activity, R.string.resend_code_limit_exceeded, Toast.LENGTH_SHORT, DialogManager.MessageType.WARNING);
            return;
        }
        if (!start) presenter.resendCode();
        lblResendActCode.setEnabled(false);
        // Ticks every second over shortTimeout for phone or longTimeout for email.
        resendTimer = new CountDownTimer(usesPhone ? shortTimeout : longTimeout, 1000) {

            public void onTick(long millisUntilFinished) {
                // Shows minutes and seconds within the hour; for 125000 ms, minutes are 2 − 0 = 2
                // and seconds 125 − 120 = 5, giving "02:05".
                frmTimer.setText("" + String.format("%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                                TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
            }

            public void onFinish() {
                frmTimer.setText("00:00");
            }

        }.start();

        // The label is re-enabled by a separate delayed post of the same length rather than by
        // onFinish.
        resendHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                lblResendActCode.setEnabled(true);
            }
        }, usesPhone ? shortTimeout : longTimeout);
        resendCount++;
    }

    // Takes the first run of digits, so "Your code 48213, valid 10 min" yields "48213"; text with
    // no digits changes nothing. The code is submitted here without the length check that the
    // button applies.
    public final void fillCodeFromText(String smsMessage) {
        // The first run of digits in the message is taken as the code
        Pattern ccPattern = Pattern.compile("\\d+");
        Matcher ccMatcher = ccPattern.matcher(smsMessage);
        if (ccMatcher.find()) {
            String code = ccMatcher.group();
            txtActCode.setText(code);
            presenter.submitCode(code, autoSubmit);
        }
    }

    @Override
    public void openStartMyCVScreen() {
        // Null name, avatar and username fields are replaced by empty strings before the user is
        // passed on.
        User currentUser = presenter.getUser();
        startActivity(StartMyCVActivity.newIntent(this,
                User.builder().userId(currentUser.getUserId())
                        .lastName(currentUser.getLastName() != null ? currentUser.getLastName() : "")
                        .firstName(currentUser.getFirstName() != null ? currentUser.getFirstName() : "")
                        .avatarUrl(currentUser.getAvatarUrl() != null ? currentUser.getAvatarUrl() : "")
                        .username(currentUser.getUsername() != null ? currentUser.getUsername() : "")
                        .build()
        ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 1, the task is sent to the back and the returned intent is started.
        if (requestCode == 1) {
            data.getComponent().flattenToShortString();
            moveTaskToBack(true);
            startActivity(data);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer and removing the pending runnable stops them updating views after
        // the activity is destroyed.
        if (resendTimer != null) resendTimer.cancel();
        resendHandler.removeCallbacksAndMessages(null);
        // Exceptions from unregistering are swallowed, so teardown never throws here.
        try {
            unregisterReceiver(smsReceiver);
            if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        } catch (Exception ignored) {
        }
    }

    // A sticky subscription also receives a message posted before register() in onCreate; removing
    // the event stops it being delivered again to a later registration.
    @Subscribe(sticky = true)
    public void onVerificationMsgReceived(NamedItem event) {
        EventBus.getDefault().removeStickyEvent(event);
        fillCodeFromText(event.name);
    }

    @OnClick({R.id.lblResendActCode, R.id.btnCheckActCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lblResendActCode:
                startResendTimer(false);
                break;
            case R.id.btnCheckActCode:
                // The trimmed text must match codeLength exactly; with a length of 5, "1234 "
                // trims to 4 characters and shows the invalid-code toast, while the untrimmed text
                // is what gets submitted.
                if (txtActCode.getText().toString().trim().length() != codeLength) {
                    DialogManager.ToastHelper.show(activity, R.string.invalid_code, Toast.LENGTH_SHORT, DialogManager.MessageType.INFO);
                    return;
                }
                presenter.submitCode(txtActCode.getText().toString(), autoSubmit);
                break;
        }
    }

}
