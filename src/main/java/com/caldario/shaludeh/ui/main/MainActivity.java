/*
 * Hosts the main screen: a four-page ViewPager (profile, search, announcements, home) driven by a
 * bottom button bar, a dashboard bottom sheet with a dimming overlay, and the side drawer from the
 * base activity. onCreate sends a logged-out user to the splash screen; otherwise it builds the
 * views and pages, opens the dashboard sheet and applies any position or deep-link extra. Page
 * changes are recorded in a stack that onBackPressed unwinds before falling back to a double-press
 * check that offers the app-rate dialog. Sticky EventBus events, received only between onStart and
 * onStop, switch pages after a one-second delay and refresh badges and profile lists, and each
 * handler removes its event so it is not delivered again. Dashboard actions arrive through
 * onDashboardAction and mostly start other screens or switch pages.
 */
package com.caldario.shaludeh.ui.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.bvapp.arcmenulibrary.ArcMenu;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.addCompany.AddCompanyActivity;
import com.caldario.shaludeh.ui.announcements.FragAnnouncement;
import com.caldario.shaludeh.ui.baseDrawer.BaseDrawerActivity;
import com.caldario.shaludeh.ui.common.ShowFragmentActivity;
import com.caldario.shaludeh.ui.createWebsite.CreateWebsiteActivity;
import com.caldario.shaludeh.ui.dashboard.DashboardActivity;
import com.caldario.shaludeh.ui.downloadResume.DownloadResumeActivity;
import com.caldario.shaludeh.ui.jobOpportunities.JobOpportunitiesActivity;
import com.caldario.shaludeh.ui.main.home.FragBottomSheetJobRequesterType;
import com.caldario.shaludeh.ui.main.home.FragHome;
import com.caldario.shaludeh.ui.messaging.messages.FragChatInbox;
import com.caldario.shaludeh.ui.post.PostActivity;
import com.caldario.shaludeh.ui.search.FragSearchPage;
import com.caldario.shaludeh.ui.splash.SplashActivity;
import com.caldario.shaludeh.ui.widget.SimpleToolbar;
import com.caldario.shaludeh.ui.widget.mainbuttonbar.FragDashboard;
import com.caldario.shaludeh.ui.widget.mainbuttonbar.MainButtonBar;

import java.io.File;
import java.util.List;
import java.util.Stack;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AnalyticsEventBuilder;
import unnamed.AnnouncementNavEvent;
import unnamed.AppRateAction;
import unnamed.AppUtils;
import unnamed.BadgeChangedEvent;
import unnamed.BadgeCount;
import unnamed.BaseFragment;
import unnamed.DialogManager.ToastType;
import unnamed.BaseUser;
import unnamed.DashboardDialogEvent;
import unnamed.DrawerMenuAction;
import unnamed.FlagHolder;
import unnamed.HomeNavEvent;
import unnamed.JobOpportunityEvent;
import unnamed.MainPageTransformer;
import unnamed.MainPagerAdapter;
import unnamed.MainView;
import unnamed.ManagableChangedEvent;
import unnamed.ManagableListRefreshedEvent;
import unnamed.ModelProvider;
import unnamed.MainMvpPresenter;
import unnamed.PaymentResultProfileEvent;
import unnamed.AppConfigStore;
import unnamed.ProfileModel;
import unnamed.ProfileNavEvent;
import unnamed.ProfileShowEvent;
import unnamed.SearchNavEvent;
import unnamed.DialogManager.ToastHelper;
import unnamed.WebPageFragment;
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.fragment.app.FragmentManager;
import org.greenrobot.eventbus.Subscribe;
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;
import uk.co.samuelwall.materialtaptargetprompt.extras.backgrounds.RectanglePromptBackground;

/**
 * The {bottomMenu} path segment is read in onCreate as the "bottomMenu" intent extra and matched
 * against MenuItem2 constant names.
 */
@DeepLink({"http://careerapp.example/main/{bottomMenu}", "careerapp:///main/{bottomMenu}"})
public class MainActivity extends BaseDrawerActivity implements MainView, FragDashboard.DashboardListener {

    // Pages are added in onCreate in this order: 0 profile, 1 search, 2 announcements, 3 home.
    // Every setCurrentItem and setCheck index in this class depends on that order.
    public MainPagerAdapter pagerAdapter;
    // Set only by the page change listener to the newly selected index.
    public int currentPage = 0;
    // Visited page indices with the most recent on top; each index appears at most once, with 0 at
    // the bottom once any page is selected. For example, selecting 1, then 2, then 1 gives [0,1],
    // then [0,1,2], then [0,2,1].
    public Stack<Integer> pageHistory = new Stack<>();
    // Milliseconds of the previous back press that reached the root-level branch; a second press
    // within 2000 ms on page 0 shows the app-rate dialog.
    public long lastBackPressTime;
    // Read from profileProvider in setupMainViews; null when the provider has no active profile.
    public BaseUser currentProfile;
    // Replaced by a new dialog on each showAppRateDialog call.
    public CustomDialogAppRate appRateDialog;

    @BindView(R.id.vp_main)
    public ViewPager vpMain;

    @BindView(R.id.main_btn_bar)
    public MainButtonBar mainBtnBar;

    /** The bottom bar, for screens in this activity that show the acting profile on it. */
    public MainButtonBar getMainButtonBar() {
        return mainBtnBar;
    }

    @BindView(R.id.toolbar)
    public SimpleToolbar toolbar;

    @BindView(R.id.overlay)
    public View overlay;

    @BindView(R.id.frm_dashboard)
    public FrameLayout frmDashboard;

    @Inject
    public Typeface typeface;

    @Inject
    public ModelProvider<ProfileModel> profileProvider;

    @Inject
    public MainMvpPresenter<MainView> presenter;

    // Emits true on each collapseDashboard call and is handed out through getDashboardSubject. It
    // is created in onCreate after setupMainViews, so collapseDashboard must not run before that
    // point.
    public PublishSubject<Boolean> dashboardSubject;
    // Taken from the fragment manager when one was restored into frm_dashboard, otherwise created
    // and added there.
    public FragDashboard dashboardFragment;
    // Null until setupBottomSheet attaches it to frmDashboard; openBottomSheet checks for that,
    // while collapseDashboard and isBottomSheetExpanded do not.
    public BottomSheetBehavior bottomSheet;

    // The flags make this activity the root of a new task and clear every activity already in that
    // task.
    public static Intent createIntent(Context context) {

        return new Intent(context, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    // Same task flags as createIntent, plus an Item_Pos extra whose presence, not its value, is
    // what onCreate checks.
    public static Intent createIntentAtPosition(Context context, int pos) {

        return new Intent(context, MainActivity.class)
                .putExtra("Item_Pos", pos)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        HeapInternal.autoInit(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Injection has to come before presenter.onAttach, since presenter, profileProvider and
        // typeface are injected fields and are null until this call.
        getActivityComponent().inject(this);
        presenter.onAttach(this);
        setChildPresenter(presenter);

        // A logged-out user has stored user data cleared and gets the splash screen as the new
        // task root; the return stops setup, so no views or pages are built for an activity that
        // is finishing.
        if (!presenter.isUserLoggedIn()) {
            presenter.clearUserData();
            startActivity(SplashActivity.newClearTaskIntent(this));
            finish();
            return;
        }
        // Runs before the pager is built: it creates the bottom sheet that openBottomSheet
        // expands, and it may add the Item_Pos extra checked further down.
        setupMainViews();
        dashboardSubject = PublishSubject.create();
        mainBtnBar.setActiveProfile(presenter.getCurrentProfile());


        // The fragment order below fixes the page indices listed on pagerAdapter.
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(FragRootProfile.newInstance(presenter.getCurrentProfile()));

        pagerAdapter.addFragment(new FragSearchPage());
        pagerAdapter.addFragment(new FragAnnouncement());
        pagerAdapter.addFragment(new FragHome());

        // A limit of 5 is above the page count, so the ViewPager keeps all four pages alive while
        // they are off screen.
        vpMain.setOffscreenPageLimit(5);
        vpMain.setPageTransformer(true, new MainPageTransformer());
        vpMain.setAdapter(pagerAdapter);

        // pageHistory is still empty at this point, so this always resolves to page 0. That page
        // is notified here because the page change listener is only added later and does not fire
        // for the initial page.
        Fragment fragment = ((MainPagerAdapter) vpMain.getAdapter())
                .getFragment(pageHistory.isEmpty() ? 0 : pageHistory.pop());
        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).onTabSelected();
        }
        // The dashboard sheet starts expanded, with the overlay faded in, every time the activity
        // is created.
        openBottomSheet();

        // Reached through createIntentAtPosition or through the profile guide check in setupMainViews.
        // The extra's value is ignored and page 0 is selected.
        if (getIntent().hasExtra("Item_Pos")) {

            vpMain.setCurrentItem(0, false);
            mainBtnBar.setCheck(0);
            // The cast holds because page 0 is always the FragRootProfile added first above.
            FragRootProfile profileFragment = ((FragRootProfile) ((MainPagerAdapter) vpMain.getAdapter())
                    .getFragment(0));
            // Waits until the fragment that FragRootProfile reports as current has its view
            // created, then calls onTabSelected once and unregisters itself. Passing true also
            // covers nested fragment managers, so views created inside child fragment managers are
            // reported too.
            getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {

                    super.onFragmentViewCreated(fm, f, v, savedInstanceState);
                    if (profileFragment.getCurrentFragment() == f) {
                        profileFragment.onTabSelected();
                        getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(this);
                    }
                }
            }, true);
        }

        HeapInternal.instrument_androidx_viewpager_widget_ViewPager_addOnPageChangeListener(vpMain,
                new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

                // keep the visited pages in order for back navigation
                currentPage = position;
                // Page 0 is the root, so selecting it clears the history; the steps below then
                // leave exactly [0].
                if (currentPage == 0) {
                    pageHistory.removeAllElements();
                }

                if (pageHistory.empty()) {
                    pageHistory.push(0);
                }
                // A page that was already visited is moved to the top instead of being pushed
                // twice, which keeps each index in the stack at most once.
                if (pageHistory.contains(currentPage)) {
                    pageHistory.remove(pageHistory.indexOf(currentPage));
                    pageHistory.push(currentPage);
                } else {
                    pageHistory.push(currentPage);
                }
                // Each newly selected page that is a BaseFragment is told it became the visible
                // tab.
                Fragment fragment = ((MainPagerAdapter) vpMain.getAdapter()).getFragment(position);
                if (fragment instanceof BaseFragment) {

                    ((BaseFragment) fragment).onTabSelected();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });


        mainBtnBar.setOnMenuOpenListener(new MainButtonBar.MenuOpenListener() {});

        // navigate to the bottom menu item from a deep link
        if (getIntent().hasExtra("bottomMenu")) {
            // valueOf needs an exact MenuItem2 constant name, case included. An unknown name or a
            // missing value throws and is swallowed, so the screen stays on its default page.
            String bottomMenu = getIntent().getStringExtra("bottomMenu");
            try {
                MainButtonBar.MenuItem2 item =
                        MainButtonBar.MenuItem2.valueOf(bottomMenu);
                handleMenuSelection(item);
            } catch (Exception e) {
                // Ignore
            }
        }
    }

    // Smooth-scrolls to the profile page and checks its button; several event handlers post this
    // with a one-second delay.
    public final void selectProfileTab() {

        vpMain.setCurrentItem(0);
        mainBtnBar.setCheck(0);
    }

    // Reached from the second back press within two seconds on page 0. A callback with rated false
    // finishes the activity, and true opens the rating flow through AppUtils. When the dialog
    // reports that no prompt is needed, it is dismissed and the activity finishes at once, so the
    // double press simply exits.
    public final void showAppRateDialog() {

        appRateDialog = new CustomDialogAppRate(this, presenter.getDataManager(), rated -> {
            if (!rated) {
                finish();
                return;
            }
            AppUtils.rateApp(activity, AppRateAction.RATE_APP);
        });
            if (appRateDialog.isPromptNeeded()) {
                appRateDialog.showDialog();
            } else {
                appRateDialog.dismiss();
                finish();
            }

    }

    // Fades the overlay over 300 ms between alpha 0 and 0.9. Both directions start from fixed
    // values, so reversing a fade partway jumps to the start value instead of continuing from the
    // current alpha.
    public final void animateOverlay(boolean show) {

        // The overlay must be visible before the fade-in starts, or the fade would not be seen.
        if (show) {
            overlay.setVisibility(View.VISIBLE);
        }
        final ObjectAnimator anim = ObjectAnimator.ofFloat(overlay, "alpha",
                show ? new float[]{0, 0.9f} : new float[]{0.9f, 0})
                .setDuration(300);

        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {

                super.onAnimationEnd(animation);
                // The overlay is set GONE only after the fade-out finishes, so it stops catching
                // touches at that point rather than when the fade starts.
                if (!show) {
                    overlay.setVisibility(View.GONE);
                }
            }
        });
        anim.start();
    }

    @SuppressLint("CheckResult")
    public void setupMainViews() {

        // An empty terms string, after trim, skips the dialog even if terms were never accepted.
        // acceptTerms is only called from the positive button, so closing the dialog any other way
        // leaves the terms unaccepted.
        final String termsConditionsStr = getString(R.string.string_terms_condition_content).trim();
        if (!presenter.isTermsAccepted() && !termsConditionsStr.equals("")) {
            // Html.fromHtml renders the markup held in the terms string resource.
            new AlertDialog.Builder(this)
                    .setIcon(R.drawable.ic_warning_24dp)
                    .setTitle(R.string.terms_and_conditions)
                    .setMessage(Html.fromHtml(termsConditionsStr))
                    .setPositiveButton(R.string.yes, (dialog, which) -> {

                        presenter.acceptTerms();
                    }).show();
        }

        setupToolbar(toolbar);
        toolbar.setDrawerIconBadgeVisible(false);
        currentProfile = profileProvider.getActiveProfile();
        if (profileProvider != null && currentProfile != null) {
            mainBtnBar.setActiveProfile(currentProfile);
        }

        // The overlay fades in as the arc menu starts opening and fades out only after the menu
        // has finished closing.
        mainBtnBar.setOnMenuAnimationListener(new ArcMenu.OnMenuAnimationListener() {
            @Override
            public void onMenuAnimationEnd(boolean isOpen) {
                if (!isOpen) {
                    hideOverlay();
                }
            }

            @Override
            public void onMenuAnimationStart(boolean isOpen) {
                animateOverlay(isOpen);
            }
        });
        // Menu clicks use the same handleMenuSelection path as the deep link handled in onCreate.
        mainBtnBar.setOnMenuClickListener(item -> handleMenuSelection(item));
        // A long press selects the pressed profile through the presenter and rebuilds the drawer's
        // user list; a null profile does nothing.
        mainBtnBar.setOnProfileLongClickListener(new MainButtonBar.ProfileLongClickListener() {
            @Override
            public void onProfileLongClick(BaseUser currentProfile) {
                if (currentProfile != null) {
                    presenter.selectAccount(currentProfile);
                    initUserList();
                }
            }
        });

        // Tapping the overlay calls the same bar method that onBackPressed uses when the bar's
        // bottom part is hidden.
        overlay.setOnClickListener(view -> mainBtnBar.onAnimationFinished());

        // The message icon opens the chat inbox fragment inside ShowFragmentActivity under the
        // messages title.
        toolbar.setOnMessageIconClickListener(() -> {
            startActivity(ShowFragmentActivity.createIntent(this, FragChatInbox.class,
                    R.string.title_messages));
            return true;
        });
        subscribeBadges();

        // Only the presence of Item_Pos is read, in onCreate after setupMainViews returns, and that
        // branch always opens page 0; the 3 put here is not read.
        if (!presenter.isProfileGuideShown()) {
            getIntent().putExtra("Item_Pos", 3);
        }

        // The bar's open and close controls drive the sheet through openBottomSheet and
        // collapseDashboard, which also keep the overlay and the bar's dashboard state in step.
        MainButtonBar.DashboardClickListener dashboardClickListener =
                new MainButtonBar.DashboardClickListener() {
                    @Override
                    public void onOpenClicked() {

                        openBottomSheet();
                    }

                    @Override
                    public void onCloseClicked() {

                        collapseDashboard();
                    }
                };

        // collapseDashboard and isBottomSheetExpanded read bottomSheet without a null check, so it
        // has to be created here during onCreate.
        setupBottomSheet();


        mainBtnBar.setOnDashboardClickListener(dashboardClickListener);
    }

    // Submits an analytics builder first: the avatar only when its URL is non-empty, the username
    // or "" when missing, and fixed name and job title text. It then finds or adds the dashboard
    // fragment and binds the sheet behavior with its state callback.
    public final void setupBottomSheet() {

        BaseUser user = presenter.getCurrentProfile();
        AnalyticsEventBuilder.newBuilder().setAvatar(user != null && user.getAvatar() != null
                && !TextUtils.isEmpty(user.getAvatar().getUrl()) ? user.getAvatar() : null)
                .setUsername(user != null && !TextUtils.isEmpty(user.getUsername()) ? user.getUsername() : "")
                .setName("\u06a9\u0627\u0631\u0628\u0631 \u062c\u062f\u06cc\u062f")
                .setJobTitle("\u0634\u063a\u0644 \u0646\u0627\u0645\u0634\u062e\u0635")
                .submit();
        // After a configuration change, the fragment manager restores the dashboard fragment into
        // frm_dashboard; reusing it avoids adding a second copy to the same container.
        Fragment restoredDashboard = getSupportFragmentManager().findFragmentById(R.id.frm_dashboard);
        if (restoredDashboard instanceof FragDashboard) {
            dashboardFragment = (FragDashboard) restoredDashboard;
        } else {
            dashboardFragment = new FragDashboard();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frm_dashboard, dashboardFragment)
                    .commit();
        }

        bottomSheet = BottomSheetBehavior.from(frmDashboard);
        // setBottomSheetCallback replaces any earlier callback, so calling this method again
        // leaves one callback. Collapsed and hidden both close the bar's dashboard state and fade
        // the overlay out, expanded opens it, and dragging or settling changes nothing.
        bottomSheet.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {

                switch (newState) {
                    case BottomSheetBehavior.STATE_COLLAPSED:
                    case BottomSheetBehavior.STATE_HIDDEN:
                        mainBtnBar.closeDashboard();
                        hideOverlay();
                        break;

                    case BottomSheetBehavior.STATE_EXPANDED: {
                        mainBtnBar.openDashboard();
                        break;
                    }
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });
    }

    // Marks the bar closed directly instead of waiting for the state callback, then emits true on
    // dashboardSubject. The overlay fade-out comes from the callback once the sheet reports the
    // collapsed state.
    public final void collapseDashboard() {

        bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        mainBtnBar.closeDashboard();
        dashboardSubject.onNext(true);
    }

    public boolean isBottomSheetExpanded() {

        return bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED;
    }

    // Shows the overlay, expands the sheet and marks the bar's dashboard open, in that order.
    public final void openBottomSheet() {

        // Covers calls that arrive before setupMainViews has created the sheet.
        if (bottomSheet == null) setupBottomSheet();
        showOverlay();
        bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        mainBtnBar.openDashboard();
    }

    public final void showOverlay() {

        animateOverlay(true);
    }

    public final void hideOverlay() {

        animateOverlay(false);
    }

    public MainButtonBar getMainBtnBar() {

        return mainBtnBar;
    }

    public PublishSubject<Boolean> getDashboardSubject() {

        return dashboardSubject;
    }

    // Badge counts arrive on the main thread; negative counts are shown as 0, for example -3
    // becomes 0, and a null emission is ignored. The profile alert stays visible while the profile
    // is incomplete. Errors are only printed, and by Rx rules the subscription ends after the
    // first error. The disposable is handed to addDisposable.
    public final void subscribeBadges() {
        addDisposable(presenter.getBadgeCounts()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<BadgeCount>) badges -> {
                    if (badges != null) {
                        toolbar.setTxtMessageBadge(badges.getMessageCount() > 0 ? badges.getMessageCount() : 0);
                        mainBtnBar.setAnnouncementsBadge(badges.getAnnouncementCount() > 0
                                ? badges.getAnnouncementCount() : 0);
                        mainBtnBar.setRequestConnectionBadge(badges.getRequestConnectionCount() > 0
                                ? badges.getRequestConnectionCount() : 0);
                        mainBtnBar.setVisibilityAlertBadgeProfile(presenter.isProfileCompleted()
                                ? View.INVISIBLE : View.VISIBLE);
                    }
                }, (Consumer<Throwable>) Throwable::printStackTrace));
    }

    // Each press does only the first step that applies: close the drawer, collapse an expanded
    // sheet, restore a hidden bar, step back through the page history, and only then the
    // root-level exit handling.
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
            return;
        }

        if (isBottomSheetExpanded()) {
            collapseDashboard();
        } else if (mainBtnBar.isBottomHidden()) {
            mainBtnBar.onAnimationFinished();
        } else if (pageHistory.size() > 1) {
            pageHistory.pop();
            vpMain.setCurrentItem(pageHistory.lastElement(), true);
            mainBtnBar.post(() -> mainBtnBar.setCheck(pageHistory.lastElement()));
        } else {
            // FragHome may consume the back press itself
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof FragHome) {
                    // Returning early here also skips the update of lastBackPressTime at the end.
                    if (!((FragHome) fragment).handleBackPress()) {
                        return;
                    }
                }
            }
            Log.d("$$$ back_pressed ", "" + (lastBackPressTime + 2000L ));
            Log.d("$$$ currentTimeMillis :", "" + System.currentTimeMillis());

            // For example, presses on page 0 at 10000 and 11500 ms: 10000 + 2000 is greater than
            // 11500, so the rate dialog opens. A press at 12500 instead would only show the toast.
            // Off page 0, a press moves to page 0 instead.
            if (lastBackPressTime + 2000L > System.currentTimeMillis() &&
                    vpMain.getCurrentItem() == 0) {
                showAppRateDialog();
            } else if (vpMain.getCurrentItem() == 0) {
                ToastHelper.Companion.showResource(getBaseContext(),
                        R.string.warning_to_show_app_rate,
                        0,
                        ToastType.INFO);

            } else {
                vpMain.setCurrentItem(0);
                mainBtnBar.setCheck(0);
            }

            // Recorded on every press that reaches this branch, including presses that only showed
            // the toast or switched to page 0.
            lastBackPressTime = System.currentTimeMillis();
        }
    }

    // Collapses the dashboard and hides the overlay before acting, which needs bottomSheet and
    // dashboardSubject already created; in onCreate's deep link path both exist by then. Page
    // items switch without animation. NEW_PAGE and NEW_POST need a completed profile, otherwise
    // the complete-profile dialog opens, while NEW_JOB_OPPORTUNITY has no such check.
    public final void handleMenuSelection(MainButtonBar.MenuItem2 item) {
        collapseDashboard();
        hideOverlay();
        switch (item) {
            case NEW_PAGE:
                if (presenter.isProfileCompleted()) {
                    startActivity(new Intent(activity, AddCompanyActivity.class));
                } else {
                    showCompleteProfileDialog();
                }
                break;
            case NEW_JOB_OPPORTUNITY:
                startActivity(JobOpportunitiesActivity.createIntent(activity, presenter.getCurrentProfile()));

                break;
            case HOME:
                vpMain.setCurrentItem(3, false);
                break;
            case PROFILE:
                vpMain.setCurrentItem(0, false);
                break;
            case SEARCH:
                vpMain.setCurrentItem(1, false);
                break;
            case ANNOUNCEMENTS:
                vpMain.setCurrentItem(2, false);
                break;
            case NEW_POST:
                if (presenter.isProfileCompleted()) {
                    startActivity(new Intent(activity, PostActivity.class));
                } else {
                    showCompleteProfileDialog();
                }
                break;
        }
    }

    // The sticky event is removed first, so each FlagHolder is handled once. A set flag rebuilds
    // the drawer's user list. While the drawer guide has not been shown and the drawer is closed,
    // the drawer opens and a tap-target prompt is shown on the next frame, after the drawer is
    // laid out; the guide is marked shown only after that prompt.
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void isRefreshManagable(FlagHolder flagHolder) {
        EventBus.getDefault().removeStickyEvent(flagHolder);
        if (flagHolder.flag) {
            initUserList();
            if (!presenter.isDrawerGuideShown()) {
                if (drawerLayout != null && !drawerLayout.isDrawerOpen(Gravity.START)) {
                    drawerLayout.openDrawer(Gravity.START);
                    drawerLayout.post(() -> {
                        new MaterialTapTargetPrompt.Builder(this)
                                .setTarget(2131296409)
                                .setBackButtonDismissEnabled(true)
                                .setPromptBackground(new RectanglePromptBackground())
                                .setPromptFocal(new RectanglePromptFocal())
                                .setPrimaryText(activity.getString(R.string.menu_edit_profile))
                                .setSecondaryText(getString(R.string.choose_active_profile_message))
                                .show();
                        presenter.setDrawerGuideShown();

                    });
                }
            }
        }
    }

    // Only zero counts are applied, so this event can clear the three badges but never raise them;
    // nonzero values come from the subscribeBadges stream.
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onChangeInEvent(BadgeChangedEvent badgeChangedEvent) {
        EventBus.getDefault().removeStickyEvent(badgeChangedEvent);
        final BadgeCount badgeCount = badgeChangedEvent.badgeCount;
        if (badgeCount != null) {

            if (badgeCount.getRequestConnectionCount() == 0) {
                mainBtnBar.setRequestConnectionBadge(0);
            }

            if (badgeCount.getAnnouncementCount() == 0) {
                mainBtnBar.setAnnouncementsBadge(0);
            }

            if (badgeCount.getMessageCount() == 0) {
                toolbar.setTxtMessageBadge(0);
            }
        }
    }

    // The switch to page 2 is posted with a one-second delay, and setCheck keeps the bar's button
    // in step with the page.
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventBusGoToAnnouncement(AnnouncementNavEvent goToAnnouncementsEvent) {
        EventBus.getDefault().removeStickyEvent(goToAnnouncementsEvent);
        vpMain.postDelayed(() -> {
            vpMain.setCurrentItem(2);
            mainBtnBar.setCheck(2);
        }, 1000L);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventBusGoToHome(HomeNavEvent goToHomeEvent) {
        EventBus.getDefault().removeStickyEvent(goToHomeEvent);
        vpMain.postDelayed(() -> {
            vpMain.setCurrentItem(3);
            mainBtnBar.setCheck(3);
        }, 1000L);


        toolbar.post(() -> toolbar.setBaseUserDto(presenter.getCurrentProfile()));
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventBusGoToSearch(SearchNavEvent goToSearchTabEvent) {
        EventBus.getDefault().removeStickyEvent(goToSearchTabEvent);
        vpMain.postDelayed(() -> {
            vpMain.setCurrentItem(1);
            mainBtnBar.setCheck(1);
        }, 1000L);
    }

    // Shows a success toast, schedules the profile tab and opens the current user's profile page
    // URL in a web view whose title ends with the user profile's name. getCurrentUser and
    // getUserProfile must both return non-null.
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGoToProfileFromPaymentResult(PaymentResultProfileEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        vpMain.postDelayed(this::selectProfileTab, 1000L);

        ToastHelper.Companion.showMessage(activity, activity.getString(R.string.pay_success),
                1,
                ToastType.INFO);


        AppUtils.openWebView(activity, presenter.getProfilePageUrl(false,
                presenter.getCurrentUser().getUsername()), activity.getString(R.string.info_payment_profile) +
            presenter.getUserProfile().getName());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGoToProfileEvent(ProfileNavEvent profileNavEvent) {
        EventBus.getDefault().removeStickyEvent(profileNavEvent);
        vpMain.postDelayed(this::selectProfileTab, 1000L);
    }

    // A null list is ignored. Otherwise the drawer's user list and company spinner are rebuilt and
    // the profile badge follows profile completion.
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshInManagableList(ManagableListRefreshedEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        if (event.managables != null) {
            initUserList();
            initCompanySpinner();
            mainBtnBar.setProfileBadge(presenter.isProfileCompleted());
        }
    }

    // Closes an open drawer and passes the new profile to the bar and to the FragRootProfile on
    // page 0, whose cast holds because of the page order. It then rebuilds the user list and
    // returns to the profile tab after one second.
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onChangeInManagable(ManagableChangedEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        }
        mainBtnBar.setActiveProfile(event.managable);
        FragRootProfile profileFragment =
                ((FragRootProfile) ((MainPagerAdapter) vpMain.getAdapter()).getFragment(0));
        profileFragment.setUser(event.managable);
        initUserList();
        vpMain.postDelayed(this::selectProfileTab, 1000L);

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onShowDialogDashboard(DashboardDialogEvent event) {

        EventBus.getDefault().removeStickyEvent(event);
        event.getDialog();
        throw null;
    }

    // isRegistered guards the call because EventBus throws when the same subscriber registers
    // twice. On registration every sticky subscriber here receives the sticky events posted while
    // the activity was stopped.
    @Override
    public void onStart() {

        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    // Unregistering while stopped means events posted in the meantime wait as sticky events until
    // the next onStart.
    @Override
    public void onStop() {

        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    // Request code 1555 runs the presenter call and ignores its result. Request code 1000 with
    // RESULT_OK and data is passed to every fragment in the top-level fragment manager; other
    // codes, and a cancelled or empty 1000 result, do nothing here.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1555) {
            addDisposable(presenter.setAccessToResumeTemplates()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe());
        } else if (requestCode == 1000) {
            if (resultCode == RESULT_OK && data != null) {
                List<Fragment> fragments = getSupportFragmentManager().getFragments();
                for (Fragment fragment : fragments) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    // Actions that switch pages delay the switch by one second and collapse the dashboard right
    // away; actions that start another screen leave the sheet as it is.
    @Override
    public void onDashboardAction(DrawerMenuAction action) {
        switch (action) {

            case SHARE_WEB_SITE_ADDRESS:
                // The shared URL is built from the current user's username, and the text is
                // prefixed with the page-address string and the current profile's display name.
                String shareProfilePageUrl = presenter.getProfilePageUrl(false,
                        presenter.getCurrentUser().getUsername());
                startActivity(AppUtils.createShareTextIntent(activity,
                        shareProfilePageUrl,
                        activity.getString(R.string.pershian_address_page_your)
                                + presenter.getCurrentProfile().getDisplayName()));
                break;
            case SHARE_RESUME:
                // If the path of a downloaded resume is stored, that file is shared as PDF;
                // otherwise the download screen opens in share mode.
                if (AppUtils.getStorageDir() != null) {
                    File file = AppUtils.getStorageDir();
                    startActivity(Intent.createChooser(
                            AppUtils.createFileShareIntent(
                                    activity,
                                    file,
                                    "application/pdf"
                            ),
                            activity.getString(R.string.title_share_resume)
                    ));
                } else {
                    startActivity(DownloadResumeActivity.createIntentForShare(activity,
                            presenter.getCurrentProfile(),
                            true,
                            presenter.getResumeSettings()));
                }

                break;
            case NEW_POST:
                startActivity(new Intent(activity, PostActivity.class));
                break;
            case DOWNLOAD_RESUME:
                startActivity(DownloadResumeActivity.createIntent(activity,
                        presenter.getCurrentProfile(),
                        presenter.getResumeSettings()));
                break;
            case MY_MESSAGE:
                startActivity(ShowFragmentActivity.createIntent(activity, FragChatInbox.class,
                        R.string.title_my_messages));
                break;
            // The sticky ProfileShowEvent stays on the bus for subscribers that register after it
            // is posted.
            case MY_PROFILE:
                vpMain.postDelayed(this::selectProfileTab, 1000L);
                collapseDashboard();
                EventBus.getDefault().postSticky(new ProfileShowEvent(true));
                break;
            case ANNOUNCEMENT:
                vpMain.postDelayed(() -> {
                    vpMain.setCurrentItem(2);
                    mainBtnBar.setCheck(2);
                }, 1000L);
                collapseDashboard();
                break;
            case ADD_BUSINESS_PAGE:
                startActivity(new Intent(activity, AddCompanyActivity.class));
                break;
            // Moves to the home page and posts a sticky JobOpportunityEvent for whichever
            // subscriber handles it.
            case AD_JOB_OPPORTUNITY:
                vpMain.postDelayed(() -> {
                    vpMain.setCurrentItem(3);
                    mainBtnBar.setCheck(3);
                }, 1000L);
                collapseDashboard();
                EventBus.getDefault().postSticky(new JobOpportunityEvent());
                break;
            case CREATE_JOB_OPPORTUNITY:
                // Shows the requester-type bottom sheet, then collapses the dashboard.
                FragBottomSheetJobRequesterType.showRequesterTypeSheet(activity);
                collapseDashboard();
                break;
            case SEARCH_IN_COMPANY:
                vpMain.postDelayed(() -> {
                    vpMain.setCurrentItem(1);
                    mainBtnBar.setCheck(1);
                }, 1000L);

                collapseDashboard();
                break;
            case BACK_PRESS:
                collapseDashboard();
                break;
            // With a personal website already present, CreateWebsiteActivity opens. Otherwise the
            // template selection page URL is built from the stored base URL, with the stored
            // access token as the au query parameter, and shown in a web fragment.
            case CREATE_MY_WEB_SITE:
                if (presenter.hasPersonalWebsite()) {
                    startActivity(CreateWebsiteActivity.createIntent(activity));
                } else {
                    String createWebSiteUrl = presenter.getPreferences()
                            .get(AppConfigStore.BASE_URL) +
                            "/plugins/personal-website-template-selection/index.html?au=" +
                            presenter.getPreferences().get(AppConfigStore.ACCESS_TOKEN);
                    WebPageFragment webFragment = WebPageFragment.Companion.newInstance(createWebSiteUrl, "", presenter);
                    startActivity(ShowFragmentActivity.createFragmentIntent(activity, webFragment,
                            R.string.title_create_website));
                }

                break;
            // Any other action, including ones not listed above, is ignored.
            default:
                break;
        }
    }
}
