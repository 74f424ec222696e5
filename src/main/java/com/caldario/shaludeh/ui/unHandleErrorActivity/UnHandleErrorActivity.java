/*
 * Shows a crash-report screen: it takes a stack trace from its launching intent, lets the user add
 * a description, and either sends both through the presenter or goes back to the splash screen.
 * createIntent builds the launch intent with flags that start a fresh task and clear the existing
 * one, so no earlier screen stays beneath it. After a confirmed send, a cancel or a back press,
 * the activity starts SplashActivity and finishes itself.
 */
package com.caldario.shaludeh.ui.unHandleErrorActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.caldario.shaludeh.ui.splash.SplashActivity;
import com.nh.utils.widget.rey.ShWidgets.ShButton;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;
import unnamed.FormValidator;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.UnHandleErrorMvpPresenter;
import unnamed.UnHandleErrorView;

public class UnHandleErrorActivity extends BaseActivity implements UnHandleErrorView {

    /**
     * Intent extra key shared by createIntent and readStackTrace.
     */
    public static final String EXTRA_STACK_TRACE = "EXTRA_STACK_TRACE";
    @Inject
    public UnHandleErrorMvpPresenter<UnHandleErrorView> presenter;


    @BindView(R.id.txtErrorDescription)
    public EditText txtErrorDescription;
    @BindView(R.id.btnSend)
    public ShButton btnSend;
    @BindView(R.id.btnCancell)
    public ShButton btnCancell;
    /**
     * Stays null when the intent carries no trace, and is passed to the presenter as it is.
     */
    public String stackTrace;
    /**
     * Trimmed text of the description field, set just before each send.
     */
    public String errorDescription;

    public static Intent createIntent(
            Context context, String stackTrace) {
        // CLEAR_TASK together with NEW_TASK clears the target task before starting, and NEW_TASK
        // also lets a non-activity context start this screen.
        return new Intent(context, UnHandleErrorActivity.class)
                .putExtra(EXTRA_STACK_TRACE, stackTrace)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    public void readStackTrace() {
        // The hasExtra check avoids calling getExtras on an intent that has none; if the key is
        // present with a null value, stackTrace ends up null.
        if (getIntent().hasExtra(EXTRA_STACK_TRACE)) {
            stackTrace = getIntent().getExtras().getString((EXTRA_STACK_TRACE));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(SplashActivity.newIntent(this));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        HeapInternal.autoInit(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unhandle_error);
        ButterKnife.bind(this);
        // Read right after binding, so stackTrace is set before any tap on send can use it.
        readStackTrace();
    }

    @OnClick({R.id.btnSend, R.id.btnCancell})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSend:
                // An invalid description sends nothing and leaves the screen as it is; the
                // validity rule belongs to FormValidator.
                if (FormValidator.isValid(txtErrorDescription)) {
                    errorDescription = txtErrorDescription.getText().toString().trim();
                    // The subscription is added to the activity's disposables, and results are
                    // handled on the main thread because they start an activity and show a toast.
                    addDisposable(presenter.sendErrorReport(stackTrace, errorDescription)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    // A false result does nothing, so the user stays on this
                                    // screen and can tap send again; errors are only printed.
                                    if (aBoolean) {
                                        startActivity(SplashActivity.newIntent(UnHandleErrorActivity.this));
                                        Toast.makeText(activity,getString(R.string.send_error_information_info),Toast.LENGTH_SHORT).show();
                                        finish();
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    throwable.printStackTrace();
                                }
                            }));
                }
                break;
            case R.id.btnCancell:
                // Cancel skips sending and returns to the splash screen.
                startActivity(SplashActivity.newIntent(this));
                finish();
                break;
        }
    }

    @Override
    public void setupViews() {
        // presenter is injected here and must be non-null before a send tap reaches
        // sendErrorReport.
        getActivityComponent().inject(this);
        presenter.onAttach(this);
        setChildPresenter(presenter);
    }
}
