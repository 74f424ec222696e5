/*
 * Splash screen that runs startup work and then sends the user to the right screen. onCreate
 * initialises libraries and reads a referral extra. initVersionAndLoad then waits for two things:
 * the presenter's initial data and the Branch session opened in onStart, which reports back
 * through sessionSubject. When both finish, the update dialog runs, and if it reports true,
 * routeAfterAuth sends the user to the main flow (possibly through an announcement page), to
 * verification, or to registration. A failed startup wait offers a retry dialog, and failed
 * verifications are counted on the presenter.
 */
package com.caldario.shaludeh.ui.splash;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.caldario.shaludeh.ui.dialogAppUpdate.CustomDialogAppUpdate;
import com.caldario.shaludeh.ui.main.MainActivity;
import com.caldario.shaludeh.ui.register.RegisterActivity;
import com.caldario.shaludeh.ui.verification.VerificationActivity;
import com.caldario.shaludeh.ui.webWiew.NoActionBarWebViewActivity;
import com.rey.material.widget.ProgressView;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import unnamed.AppInitializer;
import unnamed.AppUtils;
import unnamed.Announcement;
import unnamed.DialogManager;
import unnamed.SplashMvpPresenter;
import unnamed.SplashView;
import unnamed.SyncAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.json.JSONObject;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.functions.Consumer;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;

/**
 * For invite links, the {refererCode} placeholder is expected to arrive as the refererCode extra
 * that onCreate reads.
 */
@DeepLink({"resumi://invite/{refererCode}", "resumi://openApp"})
public class SplashActivity extends BaseActivity implements SplashView {

    @Inject
    public SplashMvpPresenter<SplashView> presenter;

    @BindView(R.id.progress_wait)
    public ProgressView progressWait;
    @BindView(R.id.txtVersion)
    public TextView txtVersion;
    @BindView(R.id.group)
    public Group group;
    @BindView(R.id.colSplashParent)
    public ConstraintLayout colSplashParent;

    // Signals that the Branch session callback has run by emitting one value and completing.
    // initVersionAndLoad uses only its completion. A completed PublishSubject passes onComplete to
    // later subscribers, so a retry or a late subscription still finishes instead of waiting.
    public PublishSubject<Object> sessionSubject = PublishSubject.create();

    public static Intent newIntent(Context context) {
        return new Intent(context, SplashActivity.class);
    }

    // Starts the splash as the only activity of a fresh task and clears whatever was on the back
    // stack.
    public static Intent newClearTaskIntent(Context context) {
        return new Intent(context, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    // Chooses the next screen from the presenter's session state. Being logged in wins over a
    // pending verification, and any other state opens registration and finishes the splash.
    public final void routeAfterAuth() {
        if (presenter.isLoggedIn())
            loadUserAndRoute();
        else if (presenter.isPendingVerification()) {
            checkVerification();
        } else {
            Intent intent = new Intent(activity, RegisterActivity.class);
            startActivity(intent);
            finish();
        }
    }


    // Stops the spinner and lets CustomDialogAppUpdate check for an update. Routing continues only
    // when its callback delivers true; any other value does nothing further here.
    public final void showAppUpdateDialog() {
        progressWait.stop();
        CustomDialogAppUpdate dialogAppUpdate = new CustomDialogAppUpdate(activity, aBoolean -> {
            if (aBoolean.equals(true))
                routeAfterAuth();
        });
        dialogAppUpdate.checkForUpdate();
    }

    @Override
    public void onStart() {
        super.onStart();


        // Opens a Branch session with the launching intent's URI. The callback completes
        // sessionSubject after either branch, which releases the startup wait in
        // initVersionAndLoad.
        Branch branch = Branch.getInstance();

        branch.initSession(new Branch.BranchReferralInitListener() {
            @Override
            public void onInitFinished(JSONObject push, BranchError referringParams) {
                // do stuff with the session and params
                if (referringParams == null) {
                    if (push.optBoolean("+is_first_session") == true) {

                        String refCodeUrl = push.optString("$android_url");
                        Pattern pattern = Pattern.compile("resumi://invite/(.*)");
                        Matcher matcher = pattern.matcher(refCodeUrl);
                        if (matcher.matches()) {
                            String refCode = matcher.group(1);
                            if (!TextUtils.isEmpty(refCode))
                                presenter.setRefererCode(refCode);
                        }
                    }
                    Log.i("BRANCH SDK JSON", push.toString());
                } else {
                    Log.i("BRANCH SDK", referringParams.getMessage());
                }
                sessionSubject.onNext(0);
                sessionSubject.onComplete();
            }
        }, this.getIntent().getData(), this);

        progressWait.start();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 is the one openWebView uses for the announcement page. Closing it
        // continues routing.
        if (requestCode == 1000) {
            loadUserAndRoute();
        }
    }

    // Asks the presenter whether verification is confirmed; true opens VerificationActivity. A
    // false result and an error both count a failed attempt and reset verification if the count is
    // now 4 or more. Both then show a hint toast (warning type for false, error type for a
    // failure) and close the splash.
    public final void checkVerification() {
        addDisposable(presenter.checkVerificationStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<Boolean>) aBoolean -> {
                    if (aBoolean) {
                        startActivity(VerificationActivity.createIntent(this));
                        finish();
                    } else {
                        presenter.increaseVerificationAttempts();

                        if (presenter.getVerificationAttempts() > 3) {
                            presenter.resetVerification();
                        }
                        DialogManager.ToastHelper.showMessageWithType(activity, getString(R.string.hint_incorrect_verification), Toast.LENGTH_SHORT, DialogManager.MessageType.WARNING);
                        finish();

                    }
                }, (Consumer<Throwable>) throwable -> {
                    presenter.increaseVerificationAttempts();

                    if (presenter.getVerificationAttempts() > 3) {
                        presenter.resetVerification();
                    }
                    DialogManager.ToastHelper.showMessageWithType(activity, getString(R.string.hint_incorrect_verification), Toast.LENGTH_SHORT, DialogManager.MessageType.ERROR);
                    throwable.printStackTrace();
                    finish();
                }));
    }

    // Shows the announcement in a web view when the presenter returns one with non-empty HTML.
    // Otherwise, or on error, it opens MainActivity and finishes the splash. Closing the web view
    // comes back through onActivityResult.
    public void loadUserAndRoute() {

        addDisposable(presenter.getAnnouncement()
                .subscribe((Consumer<Announcement>) announcement -> {
                    if (announcement != null && !TextUtils.isEmpty(announcement.getHtml()))
                        openWebView(announcement.getHtml());
                    else {
                        startActivity(MainActivity.createIntent(this));
                        finish();
                    }
                }, (Consumer<Throwable>) throwable -> {
                    throwable.printStackTrace();
                    startActivity(MainActivity.createIntent(this));
                    finish();
                }));
    }

    // Receives announcement HTML from loadUserAndRoute and starts the page for a result with
    // request code 1000, the code onActivityResult matches.
    public void openWebView(String url) {
        Intent intent = NoActionBarWebViewActivity.createHtmlIntent(this, url);
        startActivityForResult(intent, 1000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Library initialisation runs before super.onCreate, so it is in place before the base
        // activity's own setup.
        HeapInternal.autoInit(this);
        AppInitializer.init(this);
        SyncAdapter.init();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_new);
        ButterKnife.bind(this);

        // A referral code in the launching intent's extras is handed to the presenter, which must
        // already be injected through setupViews at this point. On first sessions, the Branch
        // callback may set a code again later.
        if (getIntent().hasExtra("refererCode")) {
            String refCode = getIntent().getExtras().getString("refererCode");
            presenter.setRefererCode(refCode);
        }

        initVersionAndLoad();

    }

    // Startup gate that completes only when fetchInitialData has completed and sessionSubject has
    // then completed. Items are ignored, so only completion and errors matter. The retry button
    // calls this method again, which resubscribes to both.
    @SuppressLint("CheckResult")
    public void initVersionAndLoad() {
        // Formats the app version into the version label.
        HeapInternal.suppress_android_widget_TextView_setText(txtVersion, String.format("نسخه %s", AppUtils.getAppVersion()));

        presenter.fetchInitialData()
                .map(o -> new Object())
                .concatWith(sessionSubject.ignoreElements().toObservable())
                .subscribeOn(Schedulers.io())
                .timeout(10, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<Object>) o -> {

                }, (Consumer<Throwable>) throwable -> {
                    // Any failure, including the timeout, stops the spinner and offers two
                    // choices: retry reruns this method and cancel closes the splash.
                    progressWait.stop();
                    new DialogManager.DialogBuilder()
                            .setContext(activity)
                            .setTitle(R.string.title_no_connection)
                            .setButtonType(DialogManager.ButtonType.Custom2Buton)
                            .setNegativeText(R.string.cancel)
                            .setPositiveText(R.string.retry)
                            .setPositiveListener((dialog1, which) -> initVersionAndLoad())
                            .setNegativeListener((dialog2, which) -> finish())
                            .build()
                            .showDialog();
                }, () -> {
                    // Both sources have completed, so control passes to the update check, which
                    // leads on to routing.
                    progressWait.stop();
                    showAppUpdateDialog();
                });


    }


    // Injects the presenter and attaches this view to it; every use of presenter in this class
    // depends on this having run.
    @Override
    public void setupViews() {
        getActivityComponent().inject(this);
        presenter.onAttach(this);
        setChildPresenter(presenter);
    }
}
