/*
 * Builds the dashboard by inflating its layout into this frame and handing the frame to
 * ButterKnife, which looks up DashboardWidget_ViewBinding by class name. That binding fills the
 * public view fields and sends taps on the clickable ids to onViewClicked. onViewClicked switches
 * on the tapped view's id. Some taps start an activity from the view's own context. Others post a
 * navigation event on the default EventBus, so whichever subscribers are registered there carry
 * out the move. Both constructors bind before they return, so the fields are set once construction
 * succeeds.
 */
package com.caldario.shaludeh.ui.widget.dashboard;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.addCompany.AddCompanyActivity;
import com.caldario.shaludeh.ui.common.ShowFragmentActivity;
import com.caldario.shaludeh.ui.follow.FollowersActivity;
import com.caldario.shaludeh.ui.jobOpportunities.JobOpportunitiesActivity;
import com.caldario.shaludeh.ui.messaging.messages.FragChatInbox;
import com.caldario.shaludeh.ui.post.PostActivity;
import com.caldario.shaludeh.ui.recentActivity.RecentActivity;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.caldario.shaludeh.ui.widget.SimpleToolbar;
import com.nh.utils.widget.rey.RippleConstraintLayout;
import com.rey.material.widget.Button;

import unnamed.AnnouncementNavEvent;
import org.greenrobot.eventbus.EventBus;
import unnamed.JobOpportunityEvent;
import unnamed.ProfileNavEvent;
import unnamed.SearchNavEvent;

/**
 * Dashboard screen view. It inflates its own layout into itself and routes taps either to an
 * activity start or to an event posted on EventBus's default instance. Every annotated field
 * stays null until setContent has bound it.
 */
public class DashboardWidget extends FrameLayout {
  @BindView(R.id.img_wallPaper)
  public ImageView imgWallPaper;
  @BindView(R.id.toolbar)
  public SimpleToolbar toolbar;
  @BindView(R.id.app_bar_layout)
  public AppBarLayout appBarLayout;
  @BindView(R.id.imgSetting)
  public com.rey.material.widget.ImageView imgSetting;
  @BindView(R.id.imgEditProfile)
  public com.rey.material.widget.ImageView imgEditProfile;
  @BindView(R.id.lblUserName)
  public TextView lblUserName;
  @BindView(R.id.lblUserId)
  public TextView lblUserId;
  @BindView(R.id.lblUserStatusText)
  public TextView lblUserStatusText;
  @BindView(R.id.lblUserLocation)
  public TextView lblUserLocation;
  @BindView(R.id.imgFollow)
  public ImageView imgFollow;
  @BindView(R.id.lblFollowerCount)
  public TextView lblFollowerCount;
  @BindView(R.id.lblFollowerTitle)
  public TextView lblFollowerTitle;
  @BindView(R.id.conlFollower)
  public RippleConstraintLayout conlFollower;
  @BindView(R.id.imgRate)
  public ImageView imgRate;
  @BindView(R.id.lblRateAve)
  public TextView lblRateAve;
  @BindView(R.id.lblRateCount)
  public TextView lblRateCount;
  @BindView(R.id.lblRateTitle)
  public TextView lblRateTitle;
  @BindView(R.id.conlRate)
  public RippleConstraintLayout conlRate;
  @BindView(R.id.imgPost)
  public ImageView imgPost;
  @BindView(R.id.lblPostCount)
  public TextView lblPostCount;
  @BindView(R.id.lblPostTitle)
  public TextView lblPostTitle;
  @BindView(R.id.conlPostCount)
  public RippleConstraintLayout conlPostCount;
  @BindView(R.id.imgConnection)
  public ImageView imgConnection;
  @BindView(R.id.lblConnectionCount)
  public TextView lblConnectionCount;
  @BindView(R.id.lblConnectionTitle)
  public TextView lblConnectionTitle;
  @BindView(R.id.conlConnection)
  public RippleConstraintLayout conlConnection;
  @BindView(R.id.conlUnknow)
  public ConstraintLayout conlUnknow;
  @BindView(R.id.btnCreateResume)
  public Button btnCreateResume;
  @BindView(R.id.btnDownloadResume)
  public Button btnDownloadResume;
  @BindView(R.id.btnCreatePost)
  public Button btnCreatePost;
  @BindView(R.id.btnMyMessage)
  public Button btnMyMessage;
  @BindView(R.id.btnMyProfile)
  public Button btnMyProfile;
  @BindView(R.id.btnAnnouncement)
  public Button btnAnnouncement;
  @BindView(R.id.btnBusinessPage)
  public Button btnBusinessPage;
  @BindView(R.id.view_spilator)
  public View viewSpilator;
  @BindView(R.id.btnJobOpportiunities)
  public Button btnJobOpportiunities;
  @BindView(R.id.btnAddJobOpportunities)
  public Button btnAddJobOpportunities;
  @BindView(R.id.btnSearchJob)
  public Button btnSearchJob;
  @BindView(R.id.scrollbar)
  public NestedScrollView scrollbar;
  @BindView(R.id.av_imgUserAvatar)
  public AvatarImageView avImgUserAvatar;

  /**
   * Constructor used for inflation from XML. attrs comes from the layout tag and is passed to init
   * with no default style attribute.
   */
  public DashboardWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs, 0, 0);
  }

  /**
   * Same as the two-argument form, but it forwards defStyleAttr so styled attributes can resolve
   * against that theme attribute.
   */
  public DashboardWidget(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs, defStyleAttr, 0);
  }

  /**
   * Inflates and binds the content first, so the view fields are usable as soon as init returns.
   * It is final, so a subclass cannot replace a step that runs from these constructors before any
   * subclass fields are initialised.
   */
  public final void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    setContent(R.layout.widget_dashbord_layout);
    getContext()
        .obtainStyledAttributes(attrs, R.styleable.DashboardWidget, defStyleAttr, 0)
        .recycle();
  }

  /**
   * Passing this frame as the parent attaches the inflated tree, and LayoutInflater then returns
   * the parent itself. Binding that returned view therefore makes ButterKnife treat this
   * DashboardWidget as the target. Each call attaches another inflated copy as a further child of
   * the frame.
   */
  public void setContent(int layoutId) {
    Context context = getContext();
    View view = LayoutInflater.from(getContext()).inflate(layoutId, this);
    // The layout must contain every id the binding looks up, each with a compatible view type. If
    // one is missing or has the wrong type, IllegalStateException is thrown here and construction
    // fails.
    ButterKnife.bind(view);
  }

  /**
   * Single click entry for all the listed ids. The binding installs a debounced listener on each
   * of those views and forwards the tapped view here.
   */
  @OnClick({R.id.conlFollower, R.id.conlRate, R.id.conlPostCount, R.id.btnCreateResume,
      R.id.btnDownloadResume, R.id.btnCreatePost, R.id.btnMyMessage, R.id.btnMyProfile,
      R.id.btnAnnouncement, R.id.btnBusinessPage, R.id.btnJobOpportiunities,
      R.id.btnAddJobOpportunities, R.id.btnSearchJob})
  public void onViewClicked(View view) {
    // Picks the destination from the tapped view's id. Each case either starts an activity using
    // this view's context or posts an event, then breaks so no later case runs.
    switch (view.getId()) {
      case R.id.conlFollower:
        // Intent construction is left to the FollowersActivity.newIntent factory; this view
        // supplies only its context.
        getContext().startActivity(FollowersActivity.newIntent(getContext()));
        break;

      case R.id.conlRate:
        break;

      case R.id.conlPostCount:
        // RecentActivity supplies its own intent through createIntent, the same pattern as the
        // follower tile.
        getContext().startActivity(RecentActivity.createIntent(getContext()));
        break;

      case R.id.btnCreatePost:
        // Unlike the tiles, this builds the explicit intent inline and adds no extras.
        getContext().startActivity(new Intent(getContext(), PostActivity.class));
        break;

      // This view does no navigation itself here. It posts a ProfileNavEvent on the default bus,
      // so the outcome depends on which subscribers are registered at the time, and nothing is
      // delivered if none are.
      case R.id.btnMyProfile:
        EventBus.getDefault().post(new ProfileNavEvent());
        break;


      // Opens the shared ShowFragmentActivity hosting FragChatInbox, with R.string.messages passed
      // as the string resource for that screen.
      case R.id.btnMyMessage:
        getContext().startActivity(ShowFragmentActivity
            .createIntent(getContext(), FragChatInbox.class, R.string.messages));
        break;

      // Posts the same ProfileNavEvent as the profile button, so both taps reach the same
      // subscribers.
      case R.id.btnCreateResume:
        EventBus.getDefault().post(new ProfileNavEvent());
        break;

      // Starts JobOpportunitiesActivity directly, while the job-opportunities button below goes
      // through a JobOpportunityEvent instead.
      case R.id.btnAddJobOpportunities:
        getContext().startActivity(JobOpportunitiesActivity.createIntent(getContext()));
        break;

      case R.id.btnAnnouncement:
        EventBus.getDefault().post(new AnnouncementNavEvent());
        break;

      case R.id.btnBusinessPage:
        getContext().startActivity(new Intent(getContext(), AddCompanyActivity.class));
        break;

      case R.id.btnJobOpportiunities:
        EventBus.getDefault().post(new JobOpportunityEvent());
        break;

      // Search is event-driven as well: the SearchNavEvent is built with no arguments and posted
      // on the default bus.
      case R.id.btnSearchJob:
        EventBus.getDefault().post(new SearchNavEvent());
        break;
    }
  }
}
