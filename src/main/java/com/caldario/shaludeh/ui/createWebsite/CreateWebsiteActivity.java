/*
 * Shows the create-website screen: an introductory video, a horizontal list of template samples, a
 * button leading to domain setup, and a fullscreen button that passes the current playback
 * position to a separate player. The presenter, injected and attached in setupViews, must be in
 * place before onCreate asks canCreateWebsite, which decides between building the screen and
 * showing an access-limitation dialog. While started, the activity is registered for sticky
 * EventBus events: a canceled return from payment reopens the cancellation-reason dialog, and a
 * position event resumes the video there. The text that dialog produces is sent to the presenter
 * as a technical report.
 */
package com.caldario.shaludeh.ui.createWebsite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.VideoPlayerActivity;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.caldario.shaludeh.ui.setDomain.SetDomainActivity;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.rey.material.widget.Button;
import com.rey.material.widget.ImageView;
import com.rey.material.widget.ProgressView;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppUtils;
import unnamed.BackFromPaymentEvent;
import unnamed.CreateWebsiteMvpPresenter;
import unnamed.CreateWebsiteMvpView;
import org.greenrobot.eventbus.EventBus;
import unnamed.LayoutType;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ReportFormatter;
import unnamed.ReportOperatingSystem;
import unnamed.ReportPlatform;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TechnicalReport;
import unnamed.DialogManager;
import unnamed.VideoPositionEvent;

/**
 * Launches through either URI reach this activity; initViews detects such launches and opens the
 * cancellation dialog.
 */
@DeepLink({"http://sampleapp.example/createWebsiteActivity", "sampleapp:///createWebsiteActivity"})
public class CreateWebsiteActivity extends BaseActivity implements CreateWebsiteMvpView {
    // Position captured just before opening the fullscreen player; stays 0 until then.
    public long videoPosition = 0;
    public CustomDialogCancelationReason cancelDialog;
    @Inject
    public CreateWebsiteMvpPresenter<CreateWebsiteMvpView> presenter;
    @BindView(R.id.btn_create_web_site)
    public Button btnCreateWebSite;

    @BindView(R.id.video_view)
    public VideoView video_view;

    @BindView(R.id.circular_progress)
    public ProgressView circularProgress;

    @BindView(R.id.img_fullscreen)
    public ImageView imgFullscreen;

    @BindView(R.id.lnl_template_container)
    public LinearLayout lnlTemplateContainer;

    @BindView(R.id.alvSiteTemplates)
    public AutoLoadingView alvSiteTemplates;

    public static Intent createIntent(Context context) {
        return new Intent(context, CreateWebsiteActivity.class);
    }

    public void initViews() {
        // The adapter is given as a class, so the instance that must receive the presenter is
        // fetched back from the view after setup.
        alvSiteTemplates.setup(presenter.getTemplateSamples(), AdWebsiteTemplatesLoader.class,
                getResources().getDimensionPixelSize(R.dimen.margin_small), 1, LayoutType.GRID_HORIZONTAL);
        ((AdWebsiteTemplatesLoader) alvSiteTemplates.getAdapter()).setPresenter(presenter);

        //open cancel dialog when this activity in open by deep links
        if (AppUtils.isDeepLink((Activity) activity)) {
            showCancelDialog();
        }

        video_view.setOnPreparedListener(new OnPreparedListener() {
            @Override
            public void onPrepared() {
                // The progress spinner stays visible until the video is prepared.
                circularProgress.setVisibility(View.GONE);
            }
        });
        video_view.setOnErrorListener(e -> false);

        video_view.setOnCompletionListener(() -> {

        });

        video_view.setVideoURI(Uri.parse("https://sampleapp.example/X1j9A9QJP8"));

    }

    public final void showCancelDialog() {
        // A one-element holder lets the report callback, created before the dialog object exists,
        // reach that dialog once it is stored below.
        final CustomDialogCancelationReason[] dialog = new CustomDialogCancelationReason[1];
        cancelDialog = new CustomDialogCancelationReason(presenter, activity, (cause) -> {
            // A null or empty cause just closes the dialog; otherwise the cause is formatted into
            // a report together with the activity's class name, a fixed version label and the
            // device model.
            if (!TextUtils.isEmpty(cause)) {
                String exClassName = activity.getClass().getSimpleName();
                String versionName = "STABLE-1.2.1.78-G";
                TechnicalReport report = TechnicalReport.builder()
                        .platform(ReportPlatform.ANDROID)
                        .message(ReportFormatter.format(cause))
                        .className(exClassName)
                        .appVersion(versionName)
                        .operatingSystem(ReportOperatingSystem.ANDROID)
                        .deviceModel(Build.MODEL)
                        .build();
                // Results are switched to the main thread because the handlers dismiss the dialog
                // and show toasts.
                registerListener(presenter.newTechnicalReport(report)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((Boolean response) -> {
                            // A false response leaves the dialog open, while an error shows its
                            // message and closes the dialog.
                            if (response) {
                                dialog[0].dismiss();
                                DialogManager.ToastHelper.showResourceWithType(activity, R.string.report_send, Toast.LENGTH_SHORT, DialogManager.ToastType.INFO);
                            }
                        }, (Throwable e) -> {
                            DialogManager.ToastHelper.showMessageWithType(activity, e.getMessage(), Toast.LENGTH_SHORT, DialogManager.ToastType.ERROR);
                            dialog[0].dismiss();
                        }));

            } else {
                dialog[0].dismiss();
            }

        });
        dialog[0] = cancelDialog;
        cancelDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        HeapInternal.autoInit(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_website);
        ButterKnife.bind(this);

        // When creation is not allowed, none of the views are initialised and only the limitation
        // dialog is shown.
        if (presenter.canCreateWebsite()) {
            initViews();
        } else {
            showAccessLimitationDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventBusBackFromPaymentPage(BackFromPaymentEvent event) {
        //Remove the event from cache memory
        EventBus.getDefault().removeStickyEvent(event);
        // Only a canceled return reopens the reason dialog, and it is posted 100 ms later on the
        // button's queue rather than shown inline.
        if (event.isCanceled()) {
            btnCreateWebSite.postDelayed(() -> {
                showCancelDialog();
            }, 100);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventVideoPlayPosition(VideoPositionEvent videoPlayPositionEvent) {
        // Removing the sticky event stops it from being delivered again on the next registration
        // in onStart.
        EventBus.getDefault().removeStickyEvent(videoPlayPositionEvent);
        long currentPosition = videoPlayPositionEvent.position;
        // A position of 0 leaves playback untouched, so the video is not restarted from the
        // beginning.
        if (currentPosition != 0) {
            video_view.seekTo(currentPosition);
            video_view.start();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard avoids a second registration, which EventBus rejects; registering also
        // delivers any sticky events posted while stopped.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.btn_create_web_site, R.id.img_fullscreen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_create_web_site:
                // Playback is paused before leaving for domain setup.
                video_view.pause();
                startActivity(new Intent(activity, SetDomainActivity.class));
                break;
            case R.id.img_fullscreen:
                // The video is paused if playing, and its current position is passed to the
                // player.
                if (video_view.isPlaying()) {
                    video_view.pause();
                }
                // The position is read after pausing so the player resumes where this view
                // stopped.
                videoPosition = video_view.getCurrentPosition();
                startActivity(VideoPlayerActivity.createIntent(activity, "https://sampleapp.example/X1j9A9QJP8", videoPosition));
                break;
        }
    }

    @Override
    public void setupViews() {
        // Injection must happen here, before onCreate reads presenter.
        getActivityComponent().inject(this);
        presenter.onAttach(this);
        setChildPresenter(presenter);
    }
}
