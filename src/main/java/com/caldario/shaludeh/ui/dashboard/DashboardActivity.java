/*
 * Shows a dashboard screen built from the activity_dashboard layout. onCreate inflates that layout
 * and then hands the activity to ButterKnife, which fills every @BindView field and routes clicks
 * on fifteen ids to onViewClicked. The lookups and listeners live in
 * DashboardActivity_ViewBinding, so each field name and type here must match what that class
 * assigns. The presenter is injected against the DashboardMvpView interface this activity
 * implements.
 */
package com.caldario.shaludeh.ui.dashboard;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.caldario.shaludeh.ui.widget.SimpleToolbar;
import com.nh.utils.widget.rey.RippleConstraintLayout;
import com.rey.material.widget.Button;

import javax.inject.Inject;

import unnamed.DashboardMvpPresenter;
import unnamed.DashboardMvpView;

public class DashboardActivity extends BaseActivity implements DashboardMvpView{

        /**
         * Filled through javax.inject field injection and typed to this activity's own view
         * interface, so the presenter can call back into it.
         */
        @Inject
    public DashboardMvpPresenter<DashboardMvpView> presenter;

    //<editor-fold desc="View Binging">

    @BindView(R.id.scroll_bar)
    public NestedScrollView scrollbar;
    @BindView(R.id.img_wallpaper)
    public ImageView imgWallPaper;
    @BindView(R.id.toolbar)
    public SimpleToolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    public CollapsingToolbarLayout collapsingToolbar;

    @BindView(R.id.appbar)
    public AppBarLayout appBarLayout;
    /**
     * This field and imgEditProfile spell out com.rey.material.widget.ImageView in full because
     * the simple name ImageView already refers to the imported android.widget.ImageView.
     */
    @BindView(R.id.img_setting)
    public com.rey.material.widget.ImageView imgSetting;
    @BindView(R.id.avImView_user_avatar)
    public AvatarImageView avImgUserAvatar;

    @BindView(R.id.imgbtn_edit_profile)
    public com.rey.material.widget.ImageView imgEditProfile;
    @BindView(R.id.lbl_user_name)
    public TextView lblUserName;
    @BindView(R.id.lbl_user_id)
    public TextView lblUserId;
    @BindView(R.id.lbl_user_status_text)
    public TextView lblUserStatusText;
    @BindView(R.id.lbl_user_location)
    public TextView lblUserLocation;

    @BindView(R.id.gigual_half_page)
    public Guideline gulHalfPage;
    @BindView(R.id.v_spl_above)
    public View vSplAbove;
    @BindView(R.id.v_spl_bottom)
    public View vSplBottom;
    @BindView(R.id.img_following)
    public ImageView imgFollow;
    @BindView(R.id.lbl_follower)
    public TextView lblFollowerCount;
    @BindView(R.id.lbl_follower_txtTitle)
    public TextView lblFollowerTitle;
    @BindView(R.id.conl_follower)
    public RippleConstraintLayout conlFollower;

    @BindView(R.id.img_rate)
    public ImageView imgRate;
    @BindView(R.id.lbl_rate_ave)
    public TextView lblRateAve;
    @BindView(R.id.lbl_rate_count)
    public TextView lblRateCount;
    @BindView(R.id.lbl_rate_title)
    public TextView lblRateTitle;
    @BindView(R.id.conl_rate)
    public RippleConstraintLayout conlRate;

    @BindView(R.id.img_post)
    public ImageView imgPost;
    @BindView(R.id.lbl_post_count)
    public TextView lblPostCount;
    @BindView(R.id.lbl_post_title)
    public TextView lblPostTitle;
    @BindView(R.id.conl_post_count)
    public RippleConstraintLayout conlPostCount;

    @BindView(R.id.img_connection)
    public ImageView imgConnection;
    @BindView(R.id.lbl_cnnection_count)
    public TextView lblConnectionCount;
    @BindView(R.id.lbl_connection_title)
    public TextView lblConnectionTitle;
    @BindView(R.id.conl_connection)
    public RippleConstraintLayout conlConnection;
    @BindView(R.id.conl_unknow)
    public ConstraintLayout conlUnknow;

    @BindView(R.id.btn_create_resume)
    public Button btnCreateResume;
    @BindView(R.id.btn_download_resume)
    public Button btnDownloadResume;
    @BindView(R.id.btn_create_post)
    public Button btnCreatePost;
    @BindView(R.id.btn_my_message)
    public Button btnMyMessage;
    @BindView(R.id.btn_my_profile)
    public Button btnMyProfile;
    @BindView(R.id.btn_announcement)
    public Button btnAnnouncement;
    @BindView(R.id.btn_business_page)
    public Button btnBusinessPage;
    @BindView(R.id.view_spilator)
    public View viewSpilator;
    @BindView(R.id.btn_job_opportiunities)
    public Button btnJobOpportiunities;
    @BindView(R.id.btn_add_job_opportunities)
    public Button btnAddJobOpportunities;
    @BindView(R.id.btn_search_job)
    public Button btnSearchJob;

    @BindView(R.id.grid_layout)
    public ConstraintLayout gridLayout;
    @BindView(R.id.lnl_content_profile)
    public LinearLayout lnlContentProfile;
    @BindView(R.id.coorl_user_profile)
    public CoordinatorLayout coorlUserProfile;
    //</editor-fold>

    @Override
    public void onCreate(Bundle savedInstanceState) {
        HeapInternal.autoInit(this);
                super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind, because every required id is looked up
        // in the inflated layout; binding first would throw on the first lookup.
        setContentView(R.layout.activity_dashboard);
        // Finds DashboardActivity_ViewBinding by the activity's class name and runs its
        // constructor with the window's decor view as the root to search.
        ButterKnife.bind(this);
     }

    @Override
    public void setupViews() {
            }

    /**
     * Shared handler for all fifteen ids. Each listener passes the clicked view, so a branch can
     * be picked by id; for example, a tap on btn_search_job arrives with view.getId() ==
     * R.id.btn_search_job.
     */
    @OnClick({R.id.img_setting, R.id.imgbtn_edit_profile, R.id.conl_follower, R.id.conl_rate, R.id.conl_post_count,
            R.id.btn_create_resume, R.id.btn_download_resume, R.id.btn_create_post, R.id.btn_my_message,
            R.id.btn_my_profile, R.id.btn_announcement, R.id.btn_business_page, R.id.btn_job_opportiunities,
            R.id.btn_add_job_opportunities, R.id.btn_search_job})
    public void onViewClicked(View view) {
        switch (view.getId()){
            default:
                return;
        }
    }
}
