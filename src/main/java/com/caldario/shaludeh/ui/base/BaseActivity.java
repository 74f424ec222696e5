/*
 * Base class for the app's screens that sets up each one the same way and handles the presenter's
 * UI requests. onCreate forces the Persian locale, builds the Dagger component, injects and
 * attaches the presenter, starts analytics, then inflates a frame whose ViewStub receives the
 * subclass layout through the overridden setContentView. Subclasses build their views in
 * setupViews, which runs after injectDependencies at the end of onCreate. The paused and destroyed
 * flags and the optional child presenter follow the lifecycle callbacks. Messages go to a slide-in
 * banner, a dialog or a toast, and the disconnect and confirm dialogs route button presses to
 * caller-supplied runnables.
 */
package com.caldario.shaludeh.ui.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.caldario.shaludeh.App;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.completeProfileFlipView.CompleteProfileFlipActivity;
import com.caldario.shaludeh.ui.disconnectDialog.DisconnectDialog;
import com.caldario.shaludeh.ui.login.LoginActivity;
import com.caldario.shaludeh.ui.userprofile.UserProfileActivity;
import com.caldario.shaludeh.ui.widget.CustomDialogAccessLimitation;
import com.uxcam.UXCam;

import javax.inject.Inject;

import unnamed.ActivityComponent;
import unnamed.AnalyticsTracker;
import unnamed.AppMessage;
import unnamed.AppModule;
import unnamed.BaseCallback;
import unnamed.BaseFragment;
import unnamed.DaggerActivityComponent;
import unnamed.DialogManager;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.disposables.Disposable;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import unnamed.LocaleWrapper;
import unnamed.Logger;
import unnamed.NetworkUtils;
import unnamed.ProfileShowEvent;
import unnamed.ProfileViewContract;
import unnamed.ThrowingRunnable;
import unnamed.User;

public abstract class BaseActivity extends AppCompatActivity implements BaseCallback, BaseFragment.Callback {
    /**
     * Slot in the frame layout where the subclass layout is inflated; null until onCreate has
     * found it.
     */
    public ViewStub contentStub;
    public RelativeLayout bannerLayout;
    public TextView messageView;
    /**
     * The last dialog opened by a DIALOG message, kept so hideMessage can dismiss it.
     */
    public AlertDialog dialog;
    /**
     * While true, showDisconnectDialog returns without showing anything.
     */
    public boolean paused = false;
    public boolean destroyed = false;
    public DisconnectDialog disconnectDialog;
    /**
     * Self reference set at the start of onCreate; callbacks and dialogs use it as their context.
     */
    public BaseActivity activity;
    @Inject
    public ProfileViewContract<BaseCallback> presenter;
    /**
     * Optional presenter of the concrete screen, which gets pause, resume, refresh and
     * clear-selection calls alongside this screen.
     */
    public ProfileViewContract childPresenter;
    public ActivityComponent activityComponent;

    /**
     * Both answers close this screen; accepting also opens the current profile and posts a
     * ProfileShowEvent(true).
     */
    public void showAccessLimitationDialog() {
        new CustomDialogAccessLimitation(activity, accepted -> {
            if (accepted) {
                finish();
                startActivity(UserProfileActivity.createIntent(activity, presenter.getCurrentProfile()));
                EventBus.getDefault().post(new ProfileShowEvent(true));
            } else {
                finish();
            }
        }).show();
    }

    public void setChildPresenter(ProfileViewContract childPresenter) {
        this.childPresenter = childPresenter;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        if (newBase instanceof ViewPumpContextWrapper) {
            super.attachBaseContext(newBase);
        } else {
            Context context = LocaleWrapper.wrap(newBase, "fa");
            context = ViewPumpContextWrapper.wrap(context);
            super.attachBaseContext(context);
        }
    }

    @Override
    public void hideLoading() {
        // The loading dialog can be shown or hidden from any thread, since both calls are posted
        // to the UI thread.
        runOnUiThread(() -> {
            //hideLoading
            DialogManager.LoadingDialogHelper.hideLoading(activity);
        });
    }

    @Override
    public void showLoading() {
        Exception exception = new Exception();
        exception.setStackTrace(Thread.currentThread().getStackTrace());
        //showLoading
        runOnUiThread(() -> {
            DialogManager.LoadingDialogHelper.showLoadingDefault(activity);
        });
    }

    @Override
    public void hideMessage() {
        // The slide animation is started on a banner that is hidden right after, and any message
        // dialog still showing is dismissed.
        bannerLayout.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.banner_slide_down));
        bannerLayout.setVisibility(View.GONE);

        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LocaleWrapper.setLocale(this, "fa");
        activity = this;

        // Initialize Firebase Analytics:
        FirebaseAnalytics.getInstance(this);

        this.activityComponent = DaggerActivityComponent.builder()
                .appModule(new AppModule(this))
                .appComponent(((App) getApplication()).getAppComponent())
                .build();
        this.activityComponent.inject(this);

        presenter.attachView(this);

        AnalyticsTracker.init(getApplicationContext(), "YOUR_ANALYTICS_APP_ID");

        // Initialize UXCam Analytics and identify the signed-in user:
        UXCam.startWithKey("YOUR_UXCAM_APP_KEY");
        // The user is identified to UXCam only when it has a non-empty user id, and each profile
        // property is sent only when non-empty.
        User admin = presenter.getSettings();
        if (admin != null && !TextUtils.isEmpty(admin.getUserId())) {
            UXCam.setUserIdentity(admin.getUserId());
            if (!TextUtils.isEmpty(admin.getEmail())) {
                UXCam.setUserProperty("email", admin.getEmail());
            }
            if (!TextUtils.isEmpty(admin.getPhoneNumber())) {
                UXCam.setUserProperty("phoneNumber", admin.getPhoneNumber());
            }
            if (!TextUtils.isEmpty(admin.getFirstName())) {
                UXCam.setUserProperty("firstName", admin.getFirstName());
            }
            if (!TextUtils.isEmpty(admin.getLastName())) {
                UXCam.setUserProperty("lastName", admin.getLastName());
            }
        }

        super.onCreate(savedInstanceState);
        // Goes to AppCompatActivity directly, because this class's own setContentView writes into
        // contentStub, which is only looked up on the next line.
        super.setContentView(2131492893);
        contentStub = (ViewStub) findViewById(R.id.frmContent);
        bannerLayout = (RelativeLayout) findViewById(R.id.bannerLayout);
        messageView = (TextView) findViewById(R.id.lblText);
        // Starts each screen with the banner hidden; dialog is still null here, so nothing is
        // dismissed.
        hideMessage();
        // Screens that inject themselves here get their presenters before setupViews.
        injectDependencies();
        setupViews();
    }

    /**
     * Called just before setupViews; screens that inject themselves through
     * getActivityComponent() outside setupViews do it here.
     */
    public void injectDependencies() {
    }

    /**
     * Runs at the end of onCreate, after the frame and contentStub exist, so subclasses call
     * setContentView from here.
     */
    public abstract void setupViews();

    /**
     * Whether onDestroy has run; dialogs are not shown on a destroyed screen.
     */
    public boolean wasDestroyed() {
        return destroyed;
    }

    @Override
    public void onDestroy() {
        // Set before the presenters are refreshed, so wasDestroyed is already true while they run.
        destroyed = true;
        presenter.refresh();
        if (childPresenter != null) {
            childPresenter.refresh();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Set after super.onPause, so disconnect dialogs are skipped until onResume clears it.
        paused = true;
        if (childPresenter != null) {
            childPresenter.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        if (childPresenter != null) {
            childPresenter.onResume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        ((App) getApplicationContext()).onActivityAttached(this);
    }

    public void onReset() {
    }

    public void reloadContent(final View view) {
        // Clearing the selection needs both a child presenter and a network connection; otherwise
        // nothing happens.
        if (childPresenter != null && hasNetworkConnection()) {
            childPresenter.clearSelection();
        }
    }

    public ActivityComponent getActivityComponent() {
        return activityComponent;
    }

    @Override
    public void setContentView(int layoutResID) {
        // A ViewStub can be inflated only once, so a screen may call this once and only after
        // onCreate has looked up contentStub.
        contentStub.setLayoutResource(layoutResID);
        contentStub.inflate();
    }

    public ProfileViewContract<BaseCallback> getPresenter() {
        return presenter;
    }

    public boolean hasNetworkConnection() {
        return NetworkUtils.isConnected(this);
    }

    public void redirectToLogin() {
        // The presenter is reloaded before leaving, and the flags clear the task so the login
        // screen becomes the only one left after finish().
        presenter.reload();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        DialogManager.ToastHelper.showMessageWithType(this,
                getString(2131755539), Toast.LENGTH_SHORT,
                DialogManager.ToastType.INFO);
        startActivity(intent);
        finish();
    }

    /**
     * Keeps a subscription of this screen; it is disposed when the screen is destroyed.
     */
    public void addDisposable(Disposable subscription) {
        // addSubscription, addDisposable and registerListener all put the subscription into the
        // presenter's event collection.
        registerListener(subscription);
    }

    /** The same as addDisposable. */
    public void addSubscription(Disposable subscription) {
        addDisposable(subscription);
    }

    public void registerListener(Disposable subscription) {
        presenter.getEvents().add(subscription);
    }

    @Override
    public void hideKeyboard() {
        // Without a focused view there is no window token to use, so the keyboard is left as it
        // is.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void showMessage(AppMessage message) {
        // Runs on the UI thread so presenters may report messages from background work.
        activity.runOnUiThread(() -> {
            switch (message.getShowType()) {
                case ON_SCREEN:
                    bannerLayout.setVisibility(View.VISIBLE);
                    messageView.setText(message.getMessage());
                    bannerLayout.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.banner_slide_down));
                    break;
                case DIALOG:
                    // Each DIALOG message replaces the stored dialog, so hideMessage can dismiss
                    // only the latest one.
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage(message.getMessage());
                    // The empty listener is enough, because the AlertDialog closes itself when a
                    // button is pressed.
                    builder.setPositiveButton(2131755521, (dialog, id) -> {
                    });
                    dialog = builder.create();
                    dialog.show();
                    break;
                case TOAST:
                    // Toast messages are always shown with the ERROR style, whatever the message
                    // type.
                    DialogManager.ToastHelper.showMessageWithType(activity,
                            message.getMessage(), Toast.LENGTH_SHORT,
                            DialogManager.ToastType.ERROR);
                    break;
            }

            // Every message is logged with its type, show type and text, including show types the
            // switch does not display.
            String out = "";
            out += "Type: " + message.getType() + "\n";
            out += "ShowType: " + message.getShowType() + "\n";
            out += "Message: " + message.getMessage() + "\n";
            Logger.logInfo(null, out);
        });
    }


    public void showAlertDialog(String title, String message, DialogInterface.OnClickListener positiveListener,
                                   String positiveBtn, DialogInterface.OnClickListener negativeListener, String negativeBtn) {
        // Built on this activity rather than the activity field, so it also works before onCreate
        // has set that field.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setPositiveButton(positiveBtn, positiveListener);
        alertDialogBuilder.setNegativeButton(negativeBtn, negativeListener);
        alertDialogBuilder.show();
    }

    @Override
    public void showDisconnectDialog(final ThrowingRunnable onRetry, final ThrowingRunnable onDismiss, final ThrowingRunnable onShow) {
        // Nothing is shown while the screen is paused, and the passed runnables are not run.
        if (paused) {
            return;
        }

        runOnUiThread(() -> {
            // One DisconnectDialog is created and reused; each call replaces its three listeners,
            // so only the latest callbacks fire.
            if (disconnectDialog == null) {
                disconnectDialog = new DisconnectDialog(activity);
            }
            disconnectDialog.setOnShowListener(dialog -> {
                try {
                    // An exception from a callback is printed and swallowed so it cannot break the
                    // dialog.
                    onShow.run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            disconnectDialog.setRetryListener(view -> {
                try {
                    onRetry.run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Retry runs the callback first and then hides the dialog.
                disconnectDialog.hide();
            });
            disconnectDialog.setOnDismissListener(dialog -> {
                try {
                    onDismiss.run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            disconnectDialog.show();
        });
    }

    /** A question with a positive and a negative button, each with its own text and action. */
    public void showConfirmDialog(String title, String message, DialogInterface.OnClickListener positiveListener,
                                  String positiveText, DialogInterface.OnClickListener negativeListener,
                                  String negativeText) {
        // The dialog is created and shown in one chain; each button runs only its own listener.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener)
                .show();
    }

    public void showConfirmDialog(ThrowingRunnable onCancel) {
        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        alertDialog.setTitle(getString(2131755837));
        alertDialog.setMessage(getString(2131755397));
        // The neutral button opens the complete-profile flow with the current settings and does
        // not run onCancel.
        alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, getString(2131755298), (dialog, which) -> {
            Intent intent = CompleteProfileFlipActivity.newIntent(activity, presenter.getSettings());
            startActivity(intent);
        });
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(2131755471), (dialog, which) -> {
            dialog.dismiss();
            // onCancel may be null; in that case the negative button only dismisses.
            if (onCancel != null) {
                try {
                    onCancel.run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        alertDialog.show();
    }

}
