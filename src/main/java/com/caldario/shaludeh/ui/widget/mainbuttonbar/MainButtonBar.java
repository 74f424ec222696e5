/*
 * A bottom navigation bar that inflates its own layout of four tabs (announcements, search, home,
 * profile) and two dashboard buttons, paints a background shape with a dip in the middle, and
 * reports taps to listeners. Construction runs initAttributes, which inflates and binds the child
 * views before it touches them. onSizeChanged computes the curve points that onDraw reads, so
 * drawing depends on a size pass having happened. Announcement and connection-request counts are
 * summed into one badge. On attach, the bar reads its CoordinatorLayout behavior and hands it the
 * default height and the status bar inset.
 */
package com.caldario.shaludeh.ui.widget.mainbuttonbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.bvapp.arcmenulibrary.ArcMenu;
import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.caldario.shaludeh.ui.base.FragBottomSheetSelectiveProfile;
import com.caldario.shaludeh.utils.behavior.BottomNavigationBehavior;
import com.nh.utils.widget.CheckableImageView;

import java.util.Locale;

import javax.inject.Inject;

import lombok.Getter;

import unnamed.ActivityTransitions;
import unnamed.BaseUser;
import unnamed.BaseUser;
import unnamed.DimensionUtils;
import unnamed.ImageLoaderUtils;
import unnamed.Logger;
import unnamed.StatusBarUtils;
import unnamed.TypefaceUtils;
import unnamed.UserType;

public class MainButtonBar extends BottomNavigationView {

    /**
     * The count labels (lbl_*) and alert badges (alert_badge_*) are bound by ButterKnife in
     * setContent, so they are null until then. Showing an alert badge hides the matching count
     * label.
     */
    @BindView(R.id.lbl_announces_badge)
    public TextView lblAnnouncesBadge;
    @BindView(R.id.alert_badge_announce)
    public TextView alertBadgeAnnounce;
    @BindView(R.id.alert_badge_search)
    public TextView alertBadgeSearch;
    @BindView(R.id.alert_badge_home)
    public TextView alertBadgeHome;
    @BindView(R.id.alert_badge_profile)
    public TextView alertBadgeProfile;
    @BindView(R.id.lbl_profile_badge)
    public TextView lblProfileBadge;
    @BindView(R.id.lbl_home_badge)
    public TextView lblHomeBadge;
    @BindView(R.id.lbl_search_badge)
    public TextView lblSearchBadge;
    /**
     * The frames are the tap targets for the tabs; onViewClicked switches on their ids, and taps
     * on the images inside them are forwarded here by onImageClicked.
     */
    @BindView(R.id.frm_announces)
    public FrameLayout frmAnnounces;
    @BindView(R.id.frm_search)
    public FrameLayout frmSearch;
    @BindView(R.id.frm_home)
    public FrameLayout frmHome;
    @BindView(R.id.frm_profile)
    public FrameLayout frmProfile;

    /**
     * toggleDashboard swaps this button with fabCloseDashboard, so normally only one of the pair
     * is visible.
     */
    @BindView(R.id.fab_open_dashboard)
    public FloatingActionButton fabOpenDashboard;

    @BindView(R.id.fab_close_dashboard)
    public FloatingActionButton fabCloseDashboard;

    /**
     * updateProfileImage shows this company image or imgUserProfile, depending on the account
     * type.
     */
    @BindView(R.id.img_comp_profile)
    public RoundedImageView imgCompProfile;
    @BindView(R.id.img_user_profile)
    public CircularImageView imgUserProfile;

    @BindView(R.id.img_home)
    public CheckableImageView imgHome;
    @BindView(R.id.img_announces)
    public CheckableImageView imgAnnounces;
    @BindView(R.id.img_search)
    public CheckableImageView imgSearch;

    @Inject
    public Typeface typeface;
    /**
     * Set only by setActiveProfile with a non-null account. It stays null until then, which
     * setUser treats as "no account chosen yet".
     */
    public BaseUser currentSelectiveCompany;

    /**
     * Taken from the CoordinatorLayout params on the first attach. It stays null when the parent
     * gives no such params or no behavior.
     */
    public CoordinatorLayout.Behavior behavior;
    /**
     * Pixel height read from a dimension resource in initAttributes and passed to
     * BottomNavigationBehavior.setHeights.
     */
    @Getter
    public int defaultHeight;

    public int getDefaultHeight() {
        return defaultHeight;
    }

    /**
     * Status bar inset height, used only with a translucent status bar whose inset exists and is
     * applied. Otherwise it is 0, and it also stays 0 in edit mode or when no Activity is found.
     */
    public int topInset;

    /**
     * The two counts are summed into a single announcements badge by refreshAnnouncementsBadge.
     */
    public int requestConnectionCount = 0;
    public int announcementsCount = 0;
    /**
     * Starts at 0, and clearPendingAction returns it to 0.
     */
    public int pendingAction = 0;
    /**
     * Set in onSizeChanged. viewHeight subtracts curveRadius and adds dpToPx(10), and curveRadius
     * is itself dpToPx(10), so it equals the view height (e.g. 168 px stays 168).
     */
    public int viewWidth;
    public int viewHeight;
    /**
     * The y coordinate of the flat top edge of the painted shape. It is converted to pixels once,
     * when the class loads.
     */
    public static final int curveRadius = DimensionUtils.dpToPx(10);

    /**
     * Both objects are reused by every onDraw; the path is reset before each rebuild.
     */
    public Path path;
    public Paint paint;
    /**
     * initAttributes replaces the 85 with dpToPx(40) before any size pass, so the geometry always
     * uses 40dp.
     */
    public int buttonSize = 85;

    /**
     * End, anchor and control points of the two cubic curves that form the dip. They are filled in
     * by onSizeChanged.
     */
    public Point leftPoint = new Point();
    public Point centerPoint = new Point();
    public Point leftControlPoint = new Point();
    public Point leftAnchorPoint = new Point();
    public Point centerAnchorPoint = new Point();
    public Point rightPoint = new Point();
    public Point rightControlPoint = new Point();
    public Point rightAnchorPoint = new Point();

    public MenuClickListener menuClickListener;
    /**
     * Its click handlers call this listener directly, so it must be set before the dashboard
     * buttons can be tapped.
     */
    public DashboardClickListener dashboardClickListener;
    public ProfileLongClickListener profileLongClickListener;
    @Getter
    public MenuOpenListener onMenuOpenListener;

    /**
     * Every constructor funnels into initAttributes; a view created in code passes null attributes
     * and style 0.
     */
    public MainButtonBar(Context context) {
        super(context);
        initAttributes(null, 0);
    }

    public MainButtonBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs, 0);
    }

    public MainButtonBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs, defStyle);
    }

    /**
     * Order matters: the paint, the height and the inset are set first, then setContent inflates
     * and binds. Only after binding can the badges be hidden, the profile tab selected and the
     * dashboard buttons wired.
     */
    public final void initAttributes(AttributeSet attrs, int defStyle) {
        buttonSize = DimensionUtils.dpToPx(40);
        path = new Path();
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(getResources().getColor(2131100243));
        setBackgroundColor(Color.TRANSPARENT);
        defaultHeight = getResources().getDimensionPixelSize(2131165356);
        // The layout editor has no real Activity or status bar, so the inset lookup is skipped
        // there.
        if (!isInEditMode()) {
            Activity context = ActivityTransitions.findActivity(getContext());
            if (context != null) {
                StatusBarUtils statusBarUtils = new StatusBarUtils(context);
                boolean isTranslucent = TypefaceUtils.isTranslucentStatusBar(context);
                if (isTranslucent && statusBarUtils.getConfig().hasInset() && statusBarUtils.getConfig()
                        .isInsetApplied()) {
                    topInset = statusBarUtils.getConfig().getInsetHeight();
                } else {
                    topInset = 0;
                }
                // updateInsets runs after topInset has been read, whichever branch was taken.
                statusBarUtils.getConfig().updateInsets();
            }
        }

        setContent(2131493253);

        lblAnnouncesBadge.setVisibility(INVISIBLE);
        lblSearchBadge.setVisibility(INVISIBLE);
        lblHomeBadge.setVisibility(INVISIBLE);
        lblProfileBadge.setVisibility(INVISIBLE);

        alertBadgeAnnounce.setVisibility(INVISIBLE);
        alertBadgeSearch.setVisibility(INVISIBLE);
        alertBadgeHome.setVisibility(INVISIBLE);
        alertBadgeProfile.setVisibility(INVISIBLE);

        // Selects the profile tab at start-up. menuClickListener is still null inside the
        // constructor, so no onMenuClick is sent.
        onViewClicked(frmProfile);

        fabOpenDashboard.setOnClickListener(view -> dashboardClickListener.onOpenClicked());
        fabCloseDashboard.setOnClickListener(view -> dashboardClickListener.onCloseClicked());
    }

    public boolean isBottomHidden() {
        return false;
    }

    public boolean isBottomBehaviorHidden() {
        // instanceof is already false for null; a behavior of any other type counts as not hidden.
        if (behavior != null && behavior instanceof BottomNavigationBehavior) {
            return ((BottomNavigationBehavior) behavior).isHidden();
        }
        return false;
    }

    public BaseUser getCurrentSelectiveCompany() {
        return currentSelectiveCompany;
    }

    public void setOnMenuAnimationListener(ArcMenu.OnMenuAnimationListener listener) {
    }

    public void onAnimationFinished() {
    }

    public int getPendingAction() {
        return pendingAction;
    }

    public void clearPendingAction() {
        pendingAction = 0;
    }

    /**
     * A visible close button means the dashboard is open, so the toggle runs only when it is not.
     * closeDashboard mirrors this by checking the open button.
     */
    public void openDashboard() {
        if (fabCloseDashboard.getVisibility() != View.VISIBLE) toggleDashboard();
    }

    public void closeDashboard() {
        if (fabOpenDashboard.getVisibility() != View.VISIBLE) toggleDashboard();
    }

    @Override
    public void onAttachedToWindow() {
        Logger.logWarning(MainButtonBar.class.getName(), "onAttachedToWindow");
        super.onAttachedToWindow();
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        CoordinatorLayout.LayoutParams coordinatorParams = (layoutParams instanceof CoordinatorLayout.LayoutParams
                ? (CoordinatorLayout.LayoutParams) layoutParams
                : null);
        // The behavior is read only once; later attaches keep the first one found. In edit mode
        // the method returns before setHeights.
        if (behavior == null && coordinatorParams != null) {
            behavior = coordinatorParams.getBehavior();
            if (isInEditMode()) {
                return;
            }
            if (behavior instanceof BottomNavigationBehavior) {
                ((BottomNavigationBehavior) behavior).setHeights(defaultHeight, topInset);
            }
        }
    }

    /**
     * Builds a closed shape: a line from the left edge to leftPoint, two cubic curves down to
     * centerPoint and back up to rightPoint, then along the top to the right edge and down around
     * the bottom. The shape is filled, then outlined.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        path.reset();
        path.moveTo(0, curveRadius);
        // left side
        path.lineTo(leftPoint.x, leftPoint.y);
        path.cubicTo(leftAnchorPoint.x, leftAnchorPoint.y, leftControlPoint.x, leftControlPoint.y,
                centerPoint.x, centerPoint.y);
        // right side
        path.cubicTo(rightControlPoint.x, rightControlPoint.y, rightAnchorPoint.x,
                rightAnchorPoint.y, rightPoint.x, rightPoint.y);
        // end of draw a curve
        path.lineTo(viewWidth, curveRadius);
        path.lineTo(viewWidth, viewHeight);
        path.lineTo(0, viewHeight);
        path.close();
        canvas.drawPath(path, paint);

        // outline the shape with a stroke
        Paint paint = new Paint(this.paint);
        paint.setColor(getResources().getColor(2131100002));
        paint.setStrokeWidth(DimensionUtils.dpToPx(3));
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(path, paint);
    }

    /**
     * Taps on the images are forwarded to their frames, so both paths go through onViewClicked.
     * Either profile image selects the profile frame.
     */
    @OnClick({R.id.img_announces, R.id.img_search, R.id.img_home, R.id.img_user_profile,
            R.id.img_comp_profile})
    public void onImageClicked(View view) {
        switch (view.getId()) {
            case R.id.img_announces:
                onViewClicked(frmAnnounces);
                break;
            case R.id.img_comp_profile:
            case R.id.img_user_profile:
                onViewClicked(frmProfile);
                break;
            case R.id.img_home:
                onViewClicked(frmHome);
                break;
            case R.id.img_search:
                onViewClicked(frmSearch);
                break;
        }
    }

    /**
     * Opens the profile picker sheet in the hosting Activity, which must be a BaseActivity for the
     * cast to succeed. A null choice from the sheet is ignored.
     */
    @OnLongClick({R.id.frm_profile, R.id.img_user_profile, R.id.img_comp_profile})
    public boolean onLongClick(View view) {
        if (view.getId() == R.id.frm_profile || view.getId() == R.id.img_user_profile || view.getId() == R.id.img_comp_profile) {
            FragBottomSheetSelectiveProfile.showSelectiveProfileSheet((BaseActivity) ActivityTransitions.findActivity(getContext()),
                    company -> {
                        if (company != null) {
                            profileLongClickListener.onProfileLongClick(company);
                        }
                    });
        }
        // Returning false leaves the long press unconsumed, so the view still performs its normal
        // click when the finger lifts.
        return false;
    }

    /**
     * Example with 2 px per dp, width 1080: buttonSize is 80 and curveRadius is 20. leftPoint is
     * (354,20), centerPoint (540,106), rightPoint (726,20). leftAnchorPoint is (454,20),
     * leftControlPoint (460,106), rightControlPoint (620,106) and rightAnchorPoint (626,20).
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = getWidth();
        viewHeight = getHeight() - curveRadius + DimensionUtils.dpToPx(10);
        leftPoint.set(viewWidth / 2 - buttonSize * 2 - buttonSize / 3, curveRadius);
        centerPoint.set(viewWidth / 2, buttonSize + buttonSize / 3);
        // Makes centerAnchorPoint the same object as centerPoint, so from here on they share
        // coordinates.
        centerAnchorPoint = centerPoint;
        rightPoint.set(viewWidth / 2 + buttonSize * 2 + buttonSize / 3, curveRadius);
        leftAnchorPoint.set(leftPoint.x + buttonSize + buttonSize / 4, leftPoint.y);
        leftControlPoint.set(centerPoint.x - buttonSize * 2 + buttonSize, centerPoint.y);
        rightControlPoint.set(centerAnchorPoint.x + buttonSize * 2 - buttonSize,
                centerAnchorPoint.y);
        rightAnchorPoint.set(rightPoint.x - (buttonSize + buttonSize / 4), rightPoint.y);
    }

    @OnClick({R.id.frm_announces, R.id.frm_search, R.id.frm_home, R.id.frm_profile})
    public void onViewClicked(View view) {
        imgAnnounces.setChecked(false);
        imgSearch.setChecked(false);
        imgHome.setChecked(false);
        imgUserProfile.post(
                () -> imgUserProfile.setBorderColor(getContext().getResources().getColor(2131099770)));
        imgCompProfile.post(
                () -> imgCompProfile.setBorderColor(getContext().getResources().getColor(2131099770)));
        MenuItem2 selectedItem = null;
        switch (view.getId()) {
            case R.id.frm_announces:
                imgAnnounces.setChecked(true);
                selectedItem = MenuItem2.ANNOUNCEMENTS;
                break;
            case R.id.frm_home:
                imgHome.setChecked(true);
                selectedItem = MenuItem2.HOME;
                break;
            case R.id.frm_profile:
                selectedItem = MenuItem2.PROFILE;
                // Only the visible profile image receives the selected border.
                if (imgCompProfile.getVisibility() == VISIBLE)
                    imgCompProfile.post(
                            () -> imgCompProfile.setBorderColor(getContext().getResources().getColor(2131099769)));
                if (imgUserProfile.getVisibility() == VISIBLE)
                    imgUserProfile.post(
                            () -> imgUserProfile.setBorderColor(getContext().getResources().getColor(2131099769)));
                break;
            case R.id.frm_search:
                imgSearch.setChecked(true);
                selectedItem = MenuItem2.SEARCH;
                break;
        }
        // selectedItem stays null only for an id outside the four frames; then no callback is
        // sent.
        if (menuClickListener != null && selectedItem != null)
            menuClickListener.onMenuClick(selectedItem);
    }

    /**
     * The direction comes from the open button's current scale. At 0 it grows to 1 while the close
     * button shrinks to 0; otherwise the reverse happens. Because a mid-animation scale such as
     * 0.5 is not 0, a second toggle during an animation shrinks the open button again.
     */
    public final void toggleDashboard() {
        float openDashboardScaleValue = fabOpenDashboard.getScaleX() == 0 ? 1 : 0;
        float closeDashboardScaleValue = openDashboardScaleValue == 0 ? 1 : 0;
        fabOpenDashboard.animate()
                .scaleX(openDashboardScaleValue)
                .scaleY(openDashboardScaleValue)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setDuration(300)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // When the animation ends, a button left at scale 0 is set to GONE. At the
                        // start, a button still at 0 is made VISIBLE so that it can grow into
                        // view.
                        if (fabOpenDashboard.getScaleX() == 0) {
                            fabOpenDashboard.setVisibility(GONE);
                        }
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        if (fabOpenDashboard.getScaleX() == 0) {
                            fabOpenDashboard.setVisibility(VISIBLE);
                        }
                    }
                })
                .start();
        fabCloseDashboard.animate()
                .scaleX(closeDashboardScaleValue)
                .scaleY(closeDashboardScaleValue)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setDuration(300)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        if (fabCloseDashboard.getScaleX() == 0) {
                            fabCloseDashboard.setVisibility(GONE);
                        }
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        if (fabCloseDashboard.getScaleX() == 0) {
                            fabCloseDashboard.setVisibility(VISIBLE);
                        }
                    }
                })
                .start();
    }

    /**
     * The update is posted to the view, so the setters that call this may run off the UI thread.
     * For example, 3 announcements plus 2 requests shows "5"; 0 plus 0 hides the label. Any alert
     * badge is hidden on each refresh.
     */
    public final void refreshAnnouncementsBadge() {
        lblAnnouncesBadge.post(() -> {
            lblAnnouncesBadge.setText(String.format(Locale.getDefault(), "%d",
                    announcementsCount + requestConnectionCount));
            lblAnnouncesBadge.setVisibility(announcementsCount + requestConnectionCount > 0 ? VISIBLE : INVISIBLE);
            alertBadgeAnnounce.setVisibility(INVISIBLE);
        });
    }

    public void setAnnouncementsBadge(int badge) {
        announcementsCount = badge;
        refreshAnnouncementsBadge();
    }

    /**
     * Maps 0 to profile, 1 to search, 2 to announcements and 3 to home; any other value leaves
     * every tab unselected. Unlike onViewClicked, it sends no callback and gives the selected
     * border to both profile images whatever their visibility.
     */
    public void setCheck(int menuClick) {

        imgAnnounces.setChecked(false);
        imgSearch.setChecked(false);
        imgHome.setChecked(false);
        imgUserProfile.post(
                () -> imgUserProfile.setBorderColor(getContext().getResources().getColor(2131099770)));
        imgCompProfile.post(
                () -> imgCompProfile.setBorderColor(getContext().getResources().getColor(2131099770)));

        switch (menuClick) {
            case 0:
                imgUserProfile.post(
                        () -> imgUserProfile.setBorderColor(getContext().getResources().getColor(2131099769)));
                imgCompProfile.post(
                        () -> imgCompProfile.setBorderColor(getContext().getResources().getColor(2131099769)));
                break;
            case 1:
                imgSearch.setChecked(true);
                break;
            case 2:
                imgAnnounces.setChecked(true);
                break;
            case 3:
                imgHome.setChecked(true);
                break;
        }

    }

    /**
     * Inflating with a null parent ignores the root's XML layout params, so addView applies the
     * default ones. Each call adds another child and binds the fields again.
     */
    public void setContent(int layoutId) {
        View view = LayoutInflater.from(getContext())
                .inflate(layoutId, null);
        addView(view);
        ButterKnife.bind(this);
    }

    /**
     * Unlike the announcements badge, this runs directly rather than posted, so it must be called
     * on the UI thread.
     */
    public void setHomeBadge(int badge) {
        lblHomeBadge.setText(String.format(Locale.getDefault(), "%d", badge));
        lblHomeBadge.setVisibility(badge > 0 ? VISIBLE : INVISIBLE);
        alertBadgeHome.setVisibility(INVISIBLE);
    }

    public void setOnDashboardClickListener(DashboardClickListener dashboardClickListener) {
        this.dashboardClickListener = dashboardClickListener;
    }

    public void setOnMenuClickListener(MenuClickListener menuClickListener) {
        this.menuClickListener = menuClickListener;
    }

    public void setOnMenuOpenListener(MenuOpenListener onMenuOpenListener) {
        this.onMenuOpenListener = onMenuOpenListener;
    }

    public void setOnProfileLongClickListener(ProfileLongClickListener profileLongClickListener) {
        this.profileLongClickListener = profileLongClickListener;
    }

    /**
     * Only true does anything: it hides the profile alert badge.
     */
    public void setProfileBadge(boolean isVisible) {
        if (isVisible) {
            alertBadgeProfile.setVisibility(INVISIBLE);
        }
    }

    public void setRequestConnectionBadge(int badge) {
        requestConnectionCount = badge;
        refreshAnnouncementsBadge();
    }

    /**
     * Hiding the alert does not restore the count label; for announcements the next count refresh
     * does that.
     */
    public void setVisibilityAlertBadgeAnnouncment(int visibility) {
        if (visibility == VISIBLE) {
            lblAnnouncesBadge.setVisibility(INVISIBLE);
            alertBadgeAnnounce.setVisibility(visibility);
        } else {
            alertBadgeAnnounce.setVisibility(visibility);
        }
    }

    public void setVisibilityAlertBadgeProfile(int visibility) {
        if (visibility == VISIBLE) {
            lblProfileBadge.setVisibility(INVISIBLE);
            alertBadgeProfile.setVisibility(visibility);
        } else {
            alertBadgeProfile.setVisibility(visibility);
        }
    }

    public void setVisibilityAlertBadgeSearch(int visibility) {
        if (visibility == VISIBLE) {
            lblSearchBadge.setVisibility(INVISIBLE);
            alertBadgeSearch.setVisibility(visibility);
        } else {
            alertBadgeSearch.setVisibility(visibility);
        }
    }

    public void setVisibleAlertBadgeHome(int visibility) {
        if (visibility == VISIBLE) {
            lblHomeBadge.setVisibility(INVISIBLE);
            alertBadgeHome.setVisibility(visibility);
        } else {
            alertBadgeHome.setVisibility(visibility);
        }
    }

    /**
     * The account (the user or one of their companies) the app acts as: kept, and shown on the
     * profile button.
     */
    public void setActiveProfile(BaseUser profile) {
        // A null account is ignored, so the previous account and image stay.
        if (profile == null) {
            return;
        }
        currentSelectiveCompany = profile;
        updateProfileImage(profile);
    }

    /**
     * The user's own profile was loaded again (e.g. with a new avatar): the profile button shows
     * it while the bar acts as that account.
     */
    public void setUser(BaseUser user) {
        if (user == null) {
            return;
        }
        // The new data is applied only when no account has been chosen yet or the active account
        // has this user's id. While acting as a company, the company avatar stays.
        if (currentSelectiveCompany == null || java.util.Objects.equals(currentSelectiveCompany.getId(), user.getId())) {
            setActiveProfile(user);
        }
    }

    /**
     * Account types other than USER or COMPANY leave both images as they were.
     */
    public void updateProfileImage(BaseUser baseUser) {
        if (baseUser.getUserType() == UserType.USER) {
            imgCompProfile.setVisibility(View.GONE);
            imgUserProfile.setVisibility(View.VISIBLE);
            ImageLoaderUtils.loadAvatar(baseUser,
                    imgUserProfile);
        }
        if (baseUser.getUserType() == UserType.COMPANY) {
            imgCompProfile.setVisibility(View.VISIBLE);
            imgUserProfile.setVisibility(View.GONE);
            ImageLoaderUtils.loadAvatar(baseUser,
                    imgCompProfile);
        }
    }

    public interface ProfileLongClickListener {
        /**
         * Called only with a non-null account picked in the profile sheet.
         */
        void onProfileLongClick(BaseUser currentCompany);
    }

    public interface MenuClickListener {
        /**
         * This class sends only HOME, ANNOUNCEMENTS, PROFILE or SEARCH here.
         */
        void onMenuClick(MenuItem2 menuItem);
    }

    public interface DashboardClickListener {
        void onOpenClicked();

        void onCloseClicked();
    }

    public interface MenuOpenListener {

    }

    /**
     * Only HOME, ANNOUNCEMENTS, PROFILE and SEARCH are produced by this bar's tab clicks.
     */
    public enum MenuItem2 {
        NEW_PROJECT, NEW_POST, NEW_PAGE, HOME, ANNOUNCEMENTS, PROFILE, SEARCH, NEW_JOB_OPPORTUNITY
    }
}
