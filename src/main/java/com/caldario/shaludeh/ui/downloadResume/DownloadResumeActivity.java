/*
 * Shows a web preview of a user's resume in a chosen template and color, and lets the user
 * download or share it as a PDF. The user comes from the intent extras, or from the presenter's
 * current profile when the screen is opened by deep link. initBottomSheet loads the templates; the
 * first non-empty result fills the color list and calls loadResumePreview, which builds the
 * ResumeTemplate that downloadResume later sends to the presenter. Download and pay taps pass
 * through checks on template selection, the premium flag and storage permission before the
 * presenter is called. A bottom sheet holds the template and color lists; taps, web view touches
 * and back presses expand or collapse it, and its state sets the scale of the two action buttons.
 */
package com.caldario.shaludeh.ui.downloadResume;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.crashlytics.android.Crashlytics;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.AdResumeTemplate;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.caldario.shaludeh.ui.common.ShowFragmentActivity;
import com.caldario.shaludeh.ui.widget.SimpleToolbar;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.rey.material.widget.Button;
import com.rey.material.widget.ProgressView;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;

import androidx.appcompat.app.AlertDialog;
import unnamed.AppConfigStore;
import org.greenrobot.eventbus.EventBus;
import unnamed.AppUtils;
import unnamed.BackPressedEvent;
import io.reactivex.schedulers.Schedulers;
import unnamed.BaseUser;
import unnamed.DialogManager;
import unnamed.DownloadResumeEvent;
import unnamed.DownloadResumeMvpPresenter;
import unnamed.ImageHelper;
import unnamed.LayoutType;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.NetworkChecker;
import org.greenrobot.eventbus.Subscribe;
import unnamed.RxPermissions;
import unnamed.PrefStore;
import unnamed.ProfileTemplate;
import unnamed.ResponseResult;
import unnamed.Callback4;
import unnamed.ResumeDownloadView;
import unnamed.ResumeTemplate;
import unnamed.UserAgent;
import unnamed.WebPageFragment;

@DeepLink({"http://app.example/downloadResumeActivity", "appscheme:///downloadResumeActivity"})
public class DownloadResumeActivity extends BaseActivity implements ResumeDownloadView {

    @BindView(R.id.tool_bar)
    public SimpleToolbar toolbar;
    @BindView(R.id.wv_prof_mode)
    public WebView webView;
    @BindView(R.id.cpv_download_file)
    public ProgressView progressWait;
    @BindView(R.id.alv_resume_template)
    public AutoLoadingView alvResumeTemplate;
    @BindView(R.id.alv_resume_template_color)
    public AutoLoadingView alvResumeTemplateColor;
    @BindView(R.id.conl_down_resume_templete)
    public LinearLayout conlBottomSheetTemplate;
    @BindView(R.id.fab_down_resume)
    public FloatingActionButton fabDownResume;
    @BindView(R.id.img_drager)
    public ImageView imgDrager;
    @BindView(R.id.btn_download_resume_with_payment)
    public Button btnDownloadResumeWithPayment;

    @Inject
    public DownloadResumeMvpPresenter<ResumeDownloadView> presenter;

    // Created in initBottomSheet and null until then, so every method that reads it assumes that
    // setup has run.
    public BottomSheetBehavior bottomSheetBehavior;
    public BaseUser baseUser;
    // Set only after a successful download, and posted in the BackPressedEvent when the user
    // leaves the screen.
    public boolean downloaded = false;
    // Read from the share extra; after a download it chooses between sharing the PDF and opening
    // it.
    public boolean shareResume = false;
    // Read from the access extra. Together with whether baseUser is the current user, it picks one
    // of the four paths in onPayClicked.
    public boolean hasAccessToAllTemplates = false;
    // Built by loadResumePreview from the first template and the first color in the lists.
    // downloadResume sends this value, not selectedTemplate, to the presenter.
    public ResumeTemplate template;
    // The template last checked in the template list. Downloads are refused while it is null, and
    // its premium flag decides between a free download and the purchase dialog.
    public ProfileTemplate selectedTemplate;

    // The presenter is used right after super.onCreate, so it must already be injected by then.
    // For the current user, the bottom sheet is set up only if the presenter reports access;
    // otherwise a limitation dialog is shown instead. Any other user's resume is set up directly.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        HeapInternal.autoInit(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_resume);
        ButterKnife.bind(this);
        // Read here so that isCurrentUser can see it. initBottomSheet reads the same extra again,
        // and may replace the user for deep links.
        if (getIntent().hasExtra("EXTRA_BASE_USER")) {
            baseUser = ((BaseUser) getIntent().getSerializableExtra("EXTRA_BASE_USER"));
        }
        if (presenter.isCurrentUser(baseUser)) {
            if (presenter.hasAccess()) {
                initBottomSheet();
            } else {
                showAccessLimitationDialog();
            }
        } else {
            initBottomSheet();
        }

    }

    // Picks one of four cases from two flags. The current user with full access downloads. The
    // current user without it gets a dialog whose buy action opens the payment web page, with the
    // auth token in the query. Another user with access downloads. Another user without access
    // gets an info toast.
    public final void onPayClicked() {
        if (presenter.isCurrentUser(baseUser) && hasAccessToAllTemplates) {
            checkPermissionAndDownload();
        } else if (presenter.isCurrentUser(baseUser) && !hasAccessToAllTemplates) {
            showAlertDialog(getResources().getString(R.string.all_template),
                    getResources().getString(R.string.all_template_description),
                    (dialog, which) -> {
                        String authToken = presenter.getAuthToken();
                        startActivity(ShowFragmentActivity.createFragmentIntent(activity,
                                WebPageFragment.Companion.newInstance(presenter.getBaseUrl() + "/plugins/payment/resume-template-invoice.html?au=" + authToken, "", presenter),
                                R.string.all_template));

                    }, getResources().getString(R.string.buy), (dialog, which) -> {
                        dialog.dismiss();
                    }, getResources().getString(R.string.cancel));
        } else if (!presenter.isCurrentUser(baseUser) && hasAccessToAllTemplates) {
            checkPermissionAndDownload();
        } else if (!presenter.isCurrentUser(baseUser) && !hasAccessToAllTemplates) {
            DialogManager.ToastHelper.showResourceWithType(activity, R.string.can_not_download_resume, Toast.LENGTH_LONG,
                    DialogManager.ToastType.INFO);
        }
    }

    // A download gate used by the pay path. It needs a selected template, and it collapses an
    // expanded or half-expanded sheet. It then checks write permission for storage. When the
    // permission is missing, an explanation dialog appears first, and the system request runs only
    // from its Allow button. The download starts only if permission is granted, so Cancel or a
    // denial starts nothing.
    public final void checkPermissionAndDownload() {
        if (selectedTemplate == null) {
            DialogManager.ToastHelper.showMessageWithType(activity, activity.getString(R.string.text_please_select_a_template), Toast.LENGTH_LONG, DialogManager.ToastType.ERROR);
        } else {
            if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED || bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
            RxPermissions permissionChecker = new RxPermissions(activity);
            if (!permissionChecker.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(getString(R.string.text_permission_needed));
                builder.setMessage(getString(R.string.text_we_need_some_permission));
                builder.setPositiveButton(getString(R.string.text_allow), (dialog, which) -> addDisposable(permissionChecker.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                    if (granted) {
                        downloadResume();
                    }
                })));
                builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
                    dialog.dismiss();
                });
                builder.create();
                builder.show();
            } else {
                downloadResume();
            }

        }
    }

    // Works like checkPermissionAndDownload, but first reads the template's premium flag, which is
    // a nullable Boolean. Only a non-null false counts as free. Null or true opens the purchase
    // dialog; for example, a template whose flag is null is treated as premium.
    public final void onDownloadClicked() {
        if (selectedTemplate == null) {
            DialogManager.ToastHelper.showMessageWithType(activity, activity.getString(R.string.text_please_select_a_template), Toast.LENGTH_LONG, DialogManager.ToastType.ERROR);
        } else {
            if (selectedTemplate.isPremium() != null && !selectedTemplate.isPremium()) {
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED || bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                RxPermissions permissionChecker = new RxPermissions(activity);
                if (!permissionChecker.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle(getString(R.string.text_permission_needed));
                    builder.setMessage(getString(R.string.text_we_need_some_permission));
                    builder.setPositiveButton(getString(R.string.text_allow), (dialog, which) -> addDisposable(permissionChecker.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                        if (granted) {
                            downloadResume();
                        }
                    })));
                    builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
                        dialog.dismiss();
                    });
                    builder.create();
                    builder.show();
                } else {
                    downloadResume();
                }
            } else {
                showAlertDialog(getResources().getString(R.string.access_to_resume_templates),
                        getResources().getString(R.string.get_access_to_resume_templates_text),
                        (dialog, which) -> AppUtils.createPaymentIntent(activity, presenter.getAccessPurchaseInfo(), "", "", intent -> activity.startActivityForResult(intent, 1555)),
                        getResources().getString(R.string.get_access), (dialog, which) -> {
                            dialog.dismiss();
                        }, getResources().getString(R.string.cancel));
            }
        }
    }

    // Disables both action buttons while the request runs, so a second tap cannot start another
    // download; each result path turns them back on. It sends the ResumeTemplate built by
    // loadResumePreview, so a preview must have been built first.
    public final void downloadResume() {
        progressWait.start();
        fabDownResume.setEnabled(false);
        btnDownloadResumeWithPayment.setEnabled(false);
        addDisposable(presenter.downloadResume(template, baseUser)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(granted -> {
                    if (granted) {
                        downloaded = true;
                        progressWait.stop();
                        fabDownResume.setEnabled(true);
                        btnDownloadResumeWithPayment.setEnabled(true);
                        if (shareResume) {
                            shareResumePdf();
                        } else {
                            openDownloadedResume();
                        }
                    } else {
                        fabDownResume.setEnabled(true);
                        btnDownloadResumeWithPayment.setEnabled(true);
                    }
                }, error -> {
                    progressWait.stop();
                    fabDownResume.setEnabled(true);
                    btnDownloadResumeWithPayment.setEnabled(true);
                    DialogManager.ToastHelper.showMessageWithType(activity, getString(R.string.text_download_error),
                            Toast.LENGTH_SHORT, DialogManager.ToastType.ERROR);
                    // The error is sent to Crashlytics after the user has seen the toast.
                    Crashlytics.logException(error);
                }));
    }

    // Shares whatever file getStorageDir returns, as application/pdf, through a system chooser.
    // When it returns null, nothing happens.
    public final void shareResumePdf() {
        if (AppUtils.getStorageDir() != null) {
            File file = AppUtils.getStorageDir();
            startActivity(Intent.createChooser(AppUtils.createFileShareIntent(activity, file, "application/pdf"), activity.getString(R.string.text_share_resume)));
        }
    }

    // ButterKnife wires these four ids to this method. The web view id has no case below, so its
    // clicks do nothing here.
    @OnClick({R.id.wv_prof_mode, R.id.fab_down_resume, R.id.conl_down_resume_templete, R.id.btn_download_resume_with_payment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_download_resume_with_payment:
                onPayClicked();
                break;
            case R.id.fab_down_resume:
                onDownloadClicked();
                break;
            case R.id.conl_down_resume_templete:
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                break;
        }
    }

    // Sets up the horizontal template grid from the presenter's loader and checks position 0. A
    // separate subscription to the loader's items waits for a non-empty list. It then fills the
    // color grid from the first template's colors, checks the first color and builds the preview.
    // An empty list leaves both grids untouched, and errors are only printed.
    public final void loadTemplates() {
        alvResumeTemplate.setup(presenter.getTemplateLoader(), AdResumeTemplate.class
                , getResources().getDimensionPixelSize(R.dimen.second_spacing_medium),
                1, LayoutType.GRID_HORIZONTAL, false);
        alvResumeTemplate.getAdapter().setItemChecked(0);
        // This subscription is held by the presenter, not by the activity.
        presenter.addDisposable(presenter.getTemplateLoader().observeItems().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(profileTemplateDtoList -> {
                    if (!profileTemplateDtoList.isEmpty()) {
                        alvResumeTemplateColor.setup(AppUtils.wrapList(profileTemplateDtoList.get(0).getColors()),
                                PickColorAdapter.class, 10, 1, LayoutType.GRID_HORIZONTAL, false);
                        alvResumeTemplateColor.getAdapter().setItemChecked(0);
                        loadResumePreview();
                    }
                }, error -> error.printStackTrace()));

    }

    // Opens the file that the presenter reports for the resume, or shows a not-found toast when it
    // returns null.
    public final void openDownloadedResume() {
        File file;
        if ((file = presenter.getResumeFile()) != null) {

            AppUtils.openFile(activity, file);
        } else {
            DialogManager.ToastHelper.showResourceWithType(activity, R.string.text_resume_file_not_found, Toast.LENGTH_LONG
                    , DialogManager.ToastType.ERROR);
        }
    }

    // Uses the first entry of both the template list and the color list. Both adapters must return
    // ArrayLists, or the casts fail. If either list is empty, nothing happens.
    public void loadResumePreview() {
        ArrayList<ProfileTemplate> templates = ((ArrayList<ProfileTemplate>) alvResumeTemplate.getAdapter().getItems());
        ArrayList<String> colors = ((ArrayList<String>) alvResumeTemplateColor.getAdapter().getItems());

        if (!templates.isEmpty() && !colors.isEmpty()) {
            ProfileTemplate template = templates.get(0);
            String color = colors.get(0);
            // The color loses its "#" for the query; for example, "#FF0000" becomes "FF0000".
            // baseUser must be non-null here.
            this.template = ResumeTemplate.builder().id(template.getId()).color(color.replace("#", "")).template(template.getTemplateName()).username(baseUser.getUsername()).build();

            progressWait.start();
            // Example: username "user1", template "classic" and color "FF0000" give the domain
            // plus "/r/user1?template=classic&color=FF0000".
            String url = PrefStore.get(AppConfigStore.domainUrl) + "/r/" + baseUser.getUsername()
                    + "?template=" + this.template.getTemplate()
                    + "&color=" + this.template.getColor();
            // The connectivity check only shows a toast when offline. It does not stop the page
            // load below.
            NetworkChecker checker = new NetworkChecker(activity);
            checker.setCheckGoogle(true);
            checker.setCheckCustom(true);
            checker.setUrl(url);
            checker.check(new Callback4<ResponseResult, String>() {
                @Override
                public void onResponse(ResponseResult responseResult) {
                    if (!responseResult.isConnected()) {
                        Toast.makeText(activity, R.string.text_disconnected, Toast.LENGTH_SHORT).show();
                    }
                }
            });

            // WebPage Settings
            webView.getSettings().setBuiltInZoomControls(true);
            // Pinch zoom stays on, with the on-screen zoom buttons hidden.
            webView.getSettings().setDisplayZoomControls(false);
            webView.getSettings().setSupportZoom(true);
            // No caching, so each template or color change fetches a fresh render of the page.
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webView.getSettings().setAppCacheEnabled(false);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setUserAgentString(AppUtils.getUserAgent(UserAgent.DESKTOP));
            //set scroll settings
            webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            webView.setScrollbarFadingEnabled(true);
            webView.setHorizontalScrollBarEnabled(true);
            webView.setWebChromeClient(new WebChromeClient());
            webView.setInitialScale(100);
            // Disable Long Click of webView
            webView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Returning true consumes the long click, so the web view shows no selection
                    // or context menu.
                    return true;
                }
            });
            webView.setLongClickable(false);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Stops the spinner that was started before the load, once the page finishes.
                    progressWait.stop();
                }
            });

            // load URL
            webView.loadUrl(url);
            // Guarded because the behavior exists only after initBottomSheet has assigned it.
            if (bottomSheetBehavior != null) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }

    // Reads the user, share and access extras. If the user lacks a non-empty username, the
    // activity finishes. Otherwise it loads the templates and wires the listeners. It can run
    // twice, from onCreate and from the sticky DownloadResumeEvent, and each run sets the
    // listeners again and calls loadTemplates again.
    @SuppressLint("ClickableViewAccessibility")
    public void initBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(conlBottomSheetTemplate);

        if (getIntent().hasExtra("EXTRA_BASE_USER")) {
            baseUser = ((BaseUser) getIntent().getSerializableExtra("EXTRA_BASE_USER"));
        }
        if (getIntent().hasExtra("EXTRA_SHARE_RESUME")) {
            shareResume = getIntent().getBooleanExtra("EXTRA_SHARE_RESUME", false);
        }

        if (getIntent().hasExtra("EXTRA_HAS_ACCESS_TO_ALL_RESUME_TEMPLETE")) {
            hasAccessToAllTemplates = getIntent().getBooleanExtra("EXTRA_HAS_ACCESS_TO_ALL_RESUME_TEMPLETE", false);
        }
        // For a deep link, any user from the extras is replaced by the current user's profile.
        if (AppUtils.isDeepLink(this)) {
            baseUser = AppUtils.mapFromProfile(presenter.getCurrentUser());
        }

        if (baseUser != null && !TextUtils.isEmpty(baseUser.getUsername())) {
            toolbar.setBaseUserDto(baseUser);
            loadTemplates();
            alvResumeTemplate.setCheckedChangeListener(new AutoLoadingView.OnItemCheckedListener<ProfileTemplate>() {
                @Override
                public void onItemChecked(ProfileTemplate profileTemplate, int position, boolean isChecked, boolean isSelectedByUser) {
                    // Uncheck events also arrive here; only a newly checked template counts.
                    if (!isChecked) return;
                    selectedTemplate = profileTemplate;
                    // The first selection builds the color adapter; later selections swap its
                    // loader for the new template's colors. Either way, the first color is checked
                    // and the preview is rebuilt.
                    if (!alvResumeTemplateColor.hasAdapter()) {

                        alvResumeTemplateColor.setup(AppUtils.wrapList(profileTemplate.getColors())
                                , PickColorAdapter.class, getResources().getDimensionPixelSize(R.dimen.second_spacing_medium),
                                1, LayoutType.GRID_HORIZONTAL, false);
                        alvResumeTemplateColor.getAdapter().setItemChecked(0);
                    } else {
                        alvResumeTemplateColor.setLoader(AppUtils.wrapList(profileTemplate.getColors()));
                        alvResumeTemplateColor.getAdapter().setItemChecked(0);
                    }
                    loadResumePreview();
                }
            });

            // Collapses an open sheet on any touch, but returns false so the web view still gets
            // the event for scrolling and zooming.
            webView.setOnTouchListener((view, motionEvent) -> {
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED || bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                return false;
            });

            bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(View bottomSheet, int newState) {
                    // While the sheet is dragged or settling, both buttons shrink to nothing: the
                    // fab over 300 ms and the pay button over 100 ms. On expanded, they grow back
                    // after a 100 ms delay and the handle shows a down arrow. On collapsed, they
                    // grow at once and the handle shows an up arrow. Hidden and half-expanded
                    // states change nothing.
                    switch (newState) {
                        case BottomSheetBehavior.STATE_DRAGGING:
                        case BottomSheetBehavior.STATE_SETTLING:
                            fabDownResume.animate()
                                    .scaleX(0)
                                    .scaleY(0)
                                    .setDuration(300)
                                    .start();
                            btnDownloadResumeWithPayment.animate()
                                    .scaleX(0)
                                    .scaleY(0)
                                    .setDuration(100)
                                    .start();
                            break;
                        case BottomSheetBehavior.STATE_EXPANDED:
                            btnDownloadResumeWithPayment.postDelayed(() -> {
                                fabDownResume.animate()
                                        .scaleX(1)
                                        .scaleY(1)
                                        .setDuration(300)
                                        .start();
                                btnDownloadResumeWithPayment.animate()
                                        .scaleX(1)
                                        .scaleY(1)
                                        .setDuration(300)
                                        .start();
                            }, 100);
                            ImageHelper.loadImage(activity, imgDrager, R.drawable.ic_keyboard_arrow_down_black_24dp);
                            break;
                        case BottomSheetBehavior.STATE_COLLAPSED:
                            fabDownResume.animate()
                                    .scaleX(1)
                                    .scaleY(1)
                                    .setDuration(300)
                                    .start();
                            btnDownloadResumeWithPayment.animate()
                                    .scaleX(1)
                                    .scaleY(1)
                                    .setDuration(300)
                                    .start();
                            ImageHelper.loadImage(activity, imgDrager, R.drawable.ic_keyboard_arrow_up_black_24dp);
                            break;
                    }
                }

                @Override
                public void onSlide(View bottomSheet, float slideOffset) {

                }
            });
        } else {
            finish();
        }

    }

    // The third argument is stored as the all-templates access flag. No share extra is added, so
    // shareResume stays false.
    public static Intent createIntent(Context context, BaseUser baseUser, boolean showResumeAccessDetails) {
        return new Intent(context, DownloadResumeActivity.class)
                .putExtra("EXTRA_BASE_USER", baseUser).
                        putExtra("EXTRA_HAS_ACCESS_TO_ALL_RESUME_TEMPLETE", showResumeAccessDetails);
    }

    /**
     * Opens the resume of baseUser from its owner's profile sheet; access to every template is not
     * granted up front, so locked templates stay locked until bought.
     */
    public static Intent createIntent(Context context, BaseUser baseUser, String ownerId) {
        return createIntent(context, baseUser, false).putExtra("EXTRA_OWNER_ID", ownerId);
    }

    // Puts all three extras that initBottomSheet reads.
    public static Intent createIntent(Context context, BaseUser baseUser, boolean hasAccessToAllTemplates, boolean shareResume) {
        return new Intent(context, DownloadResumeActivity.class)
                .putExtra("EXTRA_BASE_USER", baseUser).
                        putExtra("EXTRA_HAS_ACCESS_TO_ALL_RESUME_TEMPLETE", hasAccessToAllTemplates)
                .putExtra("EXTRA_SHARE_RESUME", shareResume);
    }

    /** Opens the screen to share the resume (shareResume true) with the user's template access. */
    public static Intent createIntentForShare(Context context, BaseUser baseUser, boolean shareResume, boolean hasAccessToAllTemplates) {
        // The argument order differs between the two methods: this one takes share before access,
        // while createIntent takes access before share.
        return createIntent(context, baseUser, hasAccessToAllTemplates, shareResume);
    }

    // Injection must come before onAttach, because the presenter field is null until inject runs.
    @Override
    public void setupViews() {
        getActivityComponent().inject(this);
        presenter.onAttach(this);
        setChildPresenter(presenter);
    }

    // Runs for any result code from the payment screen. The presenter's access update decides the
    // outcome, and on success the template loader reloads.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1555: returning from the template access purchase screen
        if (requestCode == 1555) {
            addDisposable(presenter.setAccessToResumeTemplates()
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(granted -> {
                        if (granted) presenter.getTemplateLoader().reload();
                    }));
        }
    }

    // super.onBackPressed still runs after the sheet collapses. Subscribers receive the downloaded
    // flag in the BackPressedEvent before that call.
    @Override
    public void onBackPressed() {
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        EventBus.getDefault().post(new BackPressedEvent(downloaded));
        super.onBackPressed();
    }

    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            progressWait.stop();
        } else {
            progressWait.start();
        }
    }

    // Sticky, so an event posted before registration in onStart is still delivered. Removing it
    // stops it from being delivered again at the next registration.
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onGoDownloadResumeEvent(DownloadResumeEvent goDownloadResumeEvent) {
        EventBus.getDefault().removeStickyEvent(goDownloadResumeEvent);
        initBottomSheet();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The isRegistered check avoids EventBus throwing when the same subscriber registers a
        // second time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Because it unregisters here, events arrive only while the activity is started;
        // non-sticky events posted in the meantime are missed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
