/*
 * Checks for an app update and either shows this dialog with the release note and version name or
 * reports back through resultCallback. The constructor injects the presenter and binds the views.
 * checkForUpdate must then be called: it receives the update info on the main thread and
 * configures and shows the dialog, or calls the callback with true when the info is null or an
 * error arrives. A forced update makes the dialog non-cancelable and hides the cancel button.
 * Leaving the dialog through cancel also ends in the callback with true, while the update button
 * leaves the dialog open.
 */
package com.caldario.shaludeh.ui.dialogAppUpdate;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldario.shaludeh.App;
import com.caldario.shaludeh.R;
import com.nh.utils.widget.CompoundTintableTextView;

import javax.inject.Inject;

import unnamed.ActivityTransitions;
import unnamed.AppModule;
import unnamed.AppRateAction;
import unnamed.AppUpdateInfo;
import unnamed.AppUpdatePresenter;
import unnamed.AppUtils;
import io.reactivex.functions.Consumer;
import unnamed.DaggerActivityComponent;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CustomDialogAppUpdate extends Dialog {
    @BindView(2131299472)
    public TextView titleDialog;
    @BindView(2131296539)
    public Button btnCancellUpdateApp;
    @BindView(2131299203)
    public ProgressBar pbDownloadApp;
    @Inject
    public AppUpdatePresenter appUpdateRepository;
    public Context context;
    public Consumer<Boolean> resultCallback;
    public AppUpdateInfo updateInfo;
    @BindView(2131296618)
    public CompoundTintableTextView btnUpdateGoogle;
    @BindView(2131299655)
    public TextView txtVersion;
    @BindView(2131299621)
    public TextView txtReleaseNote;

    /**
     * Injection runs before the layout is set, and the application object must be an App, or the
     * cast throws.
     */
    public CustomDialogAppUpdate(Context context, Consumer<Boolean> resultCallback) {
        super(context, 2131821307);
        this.context = context;
        this.resultCallback = resultCallback;
        DaggerActivityComponent.builder()
                .appModule(new AppModule(ActivityTransitions.fromContext(context)))
                .appComponent(((App) context.getApplicationContext()).getAppComponent())
                .build()
                .inject(this);

        // Android only accepts a window feature request before content is added, so this must stay
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(2131493071);
        // Clears the window's own background, so only the layout draws one.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ButterKnife.bind(this);
        // Back or a touch outside goes on as the cancel button does.
        setOnCancelListener(dialog -> onViewClicked(btnCancellUpdateApp));
    }

    /**
     * The subscription is not kept, so it is never disposed from here. A completion with no item
     * runs the empty handler and calls nothing.
     */
    @SuppressLint("CheckResult")
    public void checkForUpdate() {
        appUpdateRepository.getAppUpdate().
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(updateInfo -> {
                    if (updateInfo != null) {
                        this.updateInfo = updateInfo;
                        // Both cancel routes are switched off for a forced update, so back and
                        // outside touches no longer reach the cancel listener.
                        setCancelable(!updateInfo.isUpdateForce());
                        setCanceledOnTouchOutside(!updateInfo.isUpdateForce());
                        bindUpdateInfo();
                        show();
                    } else {
                        // With no update info, the dialog is never shown and the caller proceeds
                        // at once.
                        resultCallback.accept(true);
                    }
                }, throwable -> {
                    // An error is handled like "no update", so a failed check never blocks the
                    // caller.
                    throwable.printStackTrace();
                    resultCallback.accept(true);
                }, () -> {
                });
    }


    /**
     * Also reached from the cancel listener with the cancel button, so back, outside touch and the
     * button share one path.
     */
    @OnClick({R.id.btn_update_google, R.id.btn_cancell_update_app})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_update_google:
                // Leaves the dialog showing and does not call resultCallback.
                AppUtils.rateApp(context, AppRateAction.UPDATE);
                break;
            case R.id.btn_cancell_update_app:
                dismiss();
                // Consumer.accept may throw a checked Exception; it is caught so a failing
                // callback does not escape the click handler after the dialog is gone.
                try {
                    resultCallback.accept(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Needs updateInfo set first, which checkForUpdate does before calling this.
     */
    public final void bindUpdateInfo() {
        if (updateInfo.isUpdateForce()) {
            btnCancellUpdateApp.setEnabled(false);
            btnCancellUpdateApp.setActivated(false);
            btnCancellUpdateApp.setClickable(false);
            btnCancellUpdateApp.setSelected(false);
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            btnCancellUpdateApp.setVisibility(View.INVISIBLE);
        }
        txtReleaseNote.setText(updateInfo.getReleaseNote());
        txtVersion.setText(updateInfo.getVersionName());
    }
}
