/*
 * Runs the intro screen, where onCreate inflates the layout, binds the views and wires the guest
 * label, and setupViews injects the presenter and typeface and attaches this view to the
 * presenter. A click on the guest label asks the presenter to enter guest mode, and the Boolean it
 * emits decides whether the home page issues fragment opens inside a ShowFragmentActivity. The
 * register and login buttons each open their own activity and finish this one. While the guest
 * label is wired, the login and register buttons scale in from nothing.
 */
package com.caldario.shaludeh.ui.intro;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.caldario.shaludeh.ui.common.ShowFragmentActivity;
import com.caldario.shaludeh.ui.login.LoginActivity;
import com.caldario.shaludeh.ui.main.home.homePage.homePageIssues.FragHomePageIssues;
import com.caldario.shaludeh.ui.register.RegisterActivity;
import com.rey.material.widget.Button;

import javax.inject.Inject;

import unnamed.AppContextWrapper;
import io.reactivex.functions.Consumer;
import unnamed.ContextHelper;
import unnamed.IntroMvpPresenter;
import unnamed.IntroMvpView;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Intro screen offering register, login or guest entry. presenter and typeface stay null until
 * setupViews runs the component injection.
 */
public class IntroActivity extends BaseActivity implements IntroMvpView {

    /*---------------------------------------------- Initializers -----------------------------------------*/
    @BindView(R.id.imgLogo) public ImageView imgLogo;
    @BindView(R.id.lblGuestMode) public TextView lblGuestMode;
    @BindView(R.id.txtLabelImaster) public TextView txtLabelImaster;
    @BindView(R.id.btnRegister) public Button btnRegister;
    @BindView(R.id.btnLogin) public Button btnLogin;

    /**
     * Only the guest label's click handler reads this field, so it has to be injected by the time
     * the label is clicked, not by the time onCreate runs.
     */
    @Inject public IntroMvpPresenter<IntroMvpView> presenter;
    @Inject public Typeface typeface;

    /**
     * Wraps the given context before attaching it as the base context.
     *
     * @param base the context
     */
    @Override
    public void attachBaseContext(Context base) {
        // The activity's base context becomes the AppContextWrapper built around what
        // ContextHelper.wrap returns, not the base that was passed in.
        super.attachBaseContext(new AppContextWrapper(ContextHelper.wrap(base)));
    }

    /* ------------------------------------------------------------------------------------------------------ */
    /*-----------------------------------------------| LifeCycle |---------------------------------------------*/

    /**
     * The lifecycle of creating activity.
     *
     * @param savedInstanceState the saved state, if any
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        HeapInternal.autoInit(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        // ButterKnife.bind must come after setContentView because it looks the bound views up in
        // the inflated layout. setupGuestMode uses lblGuestMode and both buttons, so it must come
        // after bind.
        ButterKnife.bind(this);
        setupGuestMode();
    }

    /* ------------------------------------------- Helper Methods ------------------------------------------*/
    /**
     * Scales in the login and register buttons.
     */
    public final void animateButtons() {
        // The buttons scale from zero to full size on both axes, pivoting on each button's own
        // center (0.5 of its width and height), over 1100 ms.
        ScaleAnimation scaleAnimation =
                new ScaleAnimation(0.0f, 1.0f,
                                   0.0f, 1.0f,
                                   Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1100);
        // Both buttons share one animation instance, so they grow in step.
        btnLogin.startAnimation(scaleAnimation);
        btnRegister.startAnimation(scaleAnimation);
    }

    /**
     * Setup the act of guest mode.
     */
    public void setupGuestMode() {
        animateButtons();
        // The lambda reads presenter at click time, so the listener can be set before setupViews
        // injects it. The result is observed on the main thread because the handler may start an
        // activity.
        lblGuestMode.setOnClickListener(view -> presenter.enterGuestMode().observeOn(AndroidSchedulers.mainThread())
                                                            .subscribe((Consumer<Boolean>) isGuestJoined -> {
                                                                // The guest screen opens only when the presenter
                                                                // emits false. A true emission does nothing, and an
                                                                // error is only printed.
                                                                if (!isGuestJoined) {
                                                                    startActivity(ShowFragmentActivity.createIntentWithTitle(this, FragHomePageIssues.class, "مهمان"));
                                                                }
                                                            }, (Consumer<Throwable>) error -> error.printStackTrace()));
    }

    /* ------------------------------------------- Override Methods ------------------------------------------*/
    @Override
    public void setupViews() {
        // Injection must come before attachView, since presenter is null until the component
        // fills it.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        setChildPresenter(presenter);
    }

    /* ------------------------------------------- Buttons Click --------------------------------------------*/
    @OnClick(R.id.btnRegister)
    public void openRegisterActivity() {
        // activity is a field inherited from BaseActivity. Finishing it takes the intro off the
        // back stack, so backing out of the register screen does not return here.
        startActivity(new Intent(activity, RegisterActivity.class));
        activity.finish();
    }

    @OnClick(R.id.btnLogin)
    public void openLoginActivity() {
        // Like the register button, this finishes the intro after starting the login screen.
        startActivity(new Intent(activity, LoginActivity.class));
        activity.finish();
    }
}
