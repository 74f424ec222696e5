/*
 * Screen that lists a user's recent posts in tabs. onCreate sets the layout and binds views. It
 * takes the user from the intent extra, or else from the presenter's default profile, and finishes
 * at once when that user has no id. Otherwise it builds the tab pager: a
 * RecentActivityPagerAdapter over the user, connected to the tab strip, with a bold version of the
 * injected typeface applied to the tabs. On back it posts a JobOfferEvent carrying RESULT_OK and
 * the user id before finishing.
 */
package com.caldario.shaludeh.ui.recentActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.booking.rtlviewpager.RtlViewPager;
import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.caldario.shaludeh.ui.widget.SimpleToolbar;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import javax.inject.Inject;

import unnamed.BaseUser;
import org.greenrobot.eventbus.EventBus;
import unnamed.JobOfferEvent;
import unnamed.NotificationType2;
import unnamed.RecentActivityPagerAdapter;
import unnamed.TypefaceUtils;
import unnamed.UserFeedContract;
import unnamed.UserFeedView;

public class RecentActivity extends BaseActivity implements UserFeedView {

    @Inject
    public Typeface typeface;

    @BindView(2131299491)
    public SimpleToolbar toolbarRecentActivity;

    @BindView(2131299428)
    public SmartTabLayout stlPostsTabs;

    @BindView(2131300047)
    public RtlViewPager vpPosts;

    @Inject
    public UserFeedContract<UserFeedView> presenter;

    public RecentActivityPagerAdapter adapter;

    public BaseUser baseUser;

    /**
     * Creates a launch intent with no user, so onCreate falls back to the presenter's default
     * profile.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, RecentActivity.class);
    }

    public final void setupViewPager() {
        this.adapter = new RecentActivityPagerAdapter(this.activity.getSupportFragmentManager(), this.baseUser, this.activity);
        this.vpPosts.setAdapter(this.adapter);
        this.stlPostsTabs.setViewPager(this.vpPosts);
        // Keeps up to eight pages on each side of the current one alive, so switching among that
        // many tabs does not recreate their fragments.
        this.vpPosts.setOffscreenPageLimit(8);
    }

    @Override
    public void setupViews() {
        // Injection happens here, before the presenter is attached and handed to the base class as
        // the child presenter.
        this.getActivityComponent().inject(this);
        this.presenter.attachView(this);
        this.setChildPresenter(this.presenter);
    }

    public void initViews() {
        this.setupViewPager();
        // Applied after setupViewPager so the tab views created by setViewPager exist when the
        // typeface is walked down the tab tree.
        TypefaceUtils.applyTypefaceToTree(this.stlPostsTabs, Typeface.create(this.typeface, Typeface.BOLD));
    }

    @Override
    public void onBackPressed() {
        // The event goes out before finish, so subscribers receive the id of the user whose screen
        // is closing.
        EventBus.getDefault().post(new JobOfferEvent(RESULT_OK, NotificationType2.RECENT_ACTIVITY, this.baseUser.getId()));
        this.finish();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        HeapInternal.autoInit(this);
        super.onCreate(savedInstanceState);
        this.setContentView(2131492939);
        ButterKnife.bind(this);
        // Without the extra, baseUser stays null and the default profile is used.
        if(this.getIntent().hasExtra("EXTRA_BASE_USER")) {
            this.baseUser = (BaseUser) this.getIntent().getSerializableExtra("EXTRA_BASE_USER");
        }

        if(this.baseUser == null) {
            this.baseUser = this.presenter.getDefaultProfile();
        }
        // A user with no id cannot drive the tabs, so the screen closes before initViews.
        if(this.baseUser.getId() == null) {
            this.finish();
            return;
        }
        this.initViews();
    }

    /**
     * Puts the user as a Serializable extra under the key that onCreate reads.
     */
    public static Intent createIntent(Context context, BaseUser baseUser) {
        return (new Intent(context, RecentActivity.class)).putExtra("EXTRA_BASE_USER", baseUser);
    }
}
