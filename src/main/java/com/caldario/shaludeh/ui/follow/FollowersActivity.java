/*
 * Hosts a two-tab pager that shows one user's followers and followees, and reacts to the actions
 * their rows raise. onCreate resolves which user to show, from a serialized user extra, a
 * deep-link user id or the presenter's default profile, and then builds the tabs and hands that
 * user to both fragments. Row taps come back through onFollowerAction, which either opens a chat
 * or shows a rating dialog whose result is sent through the presenter. The injected presenter must
 * already be attached by setupViews before onCreate asks it for the default profile.
 */
package com.caldario.shaludeh.ui.follow;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.caldario.shaludeh.ui.connection.invitation.InvitationActivity;
import com.caldario.shaludeh.ui.emailInvitation.EmailInvitationActivity;
import com.caldario.shaludeh.ui.follow.fragFollowee.FragFollowee;
import com.caldario.shaludeh.ui.follow.fragFollowers.FragFollowers;
import com.caldario.shaludeh.ui.messaging.conversation.ChatActivity;
import com.caldario.shaludeh.ui.widget.customDialogAppCompat.CustomRateDialog;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import javax.inject.Inject;

import unnamed.AppUtils;
import unnamed.Followee;
import unnamed.FollowerActionListener;
import unnamed.FollowersMvpView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.RatingView;
import unnamed.MainPagerAdapter;
import unnamed.DialogManager;
import unnamed.TypefaceUtils;
import unnamed.BaseUser;
import unnamed.AppConfigStore;

/**
 * DeepLinkDispatch puts the {EXTRA_USER_ID} path segment into the intent extras, which is how
 * onCreate's second branch finds it; the two patterns without segments fall through to the
 * logged-in check.
 */
@DeepLink({"http://app.example/followers/{EXTRA_USER_ID}/{EXTRA_FOLLOWER_ID}",
        "exampleapp:///followers/{EXTRA_USER_ID}/{EXTRA_FOLLOWER_ID}",
        "http://app.example/followers", "exampleapp:///followers"
})
public class FollowersActivity extends BaseActivity implements FollowersMvpView, FollowerActionListener {

    @Inject
    public RatingView<FollowersMvpView> presenter;
    @BindView(R.id.stlFollowers)
    public SmartTabLayout stlFollowers;
    @BindView(R.id.vpFollowers)
    public ViewPager vpFollowers;
    // Resolved once in onCreate and passed to both tab fragments, so every tab shows the same
    // user.
    public BaseUser user;
    @Inject
    public Typeface typeface;
    // Kept as a field so the rating callback, which runs later, can dismiss the same dialog it
    // came from.
    public CustomRateDialog rateDialog;

    // Carries no extras, so onCreate takes its last branch: it finishes when no one is logged in,
    // and otherwise shows the default profile.
    static public Intent newIntent(Context context) {
        return new Intent(context, FollowersActivity.class);
    }

    public void setupTabs() {
        // Titles and fragments are paired by index, so index 0 is the followers tab and index 1
        // the followees tab; the two arrays must stay the same length and in the same order.
        vpFollowers.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), new String[]{getString(R.string.followers), getString(R.string.followees)}, new Fragment[]{FragFollowers.newInstance(user), FragFollowee.newInstance(user)}));
        stlFollowers.setViewPager(vpFollowers);
        // Runs after setViewPager so the bold face reaches the tab views built from the adapter
        // titles.
        TypefaceUtils.applyTypefaceToTree(stlFollowers, Typeface.create(typeface, Typeface.BOLD));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_followers);
        ButterKnife.bind(this);

        // A "Base_User" extra takes priority. If it is present but holds null, the presenter's
        // default profile is used instead.
        if (getIntent().hasExtra("Base_User")) {
            user = (BaseUser) getIntent().getSerializableExtra("Base_User");
            if (user == null)
                user = presenter.getDefaultProfile();
        } else if (getIntent().hasExtra("EXTRA_USER_ID")) {
            // Only the id is known from a deep link, so the other summary fields stay unset. The
            // followers tab reads it as getId and the followees tab as getUserId.
            String userId = getIntent().getStringExtra("EXTRA_USER_ID");
            user = BaseUser.builder().id(userId).userId(userId).build();
        } else {
            // Without a logged-in user and no target, the activity closes; the return skips
            // setupTabs, so no fragment is created.
            if (!AppUtils.isUserLoggedIn(activity)) {
                finish();
                return;
            }
            user = presenter.getDefaultProfile();
        }
        setupTabs();
    }

    @OnClick({R.id.btnLeave, R.id.btnInvit})
    public void onViewClicked(View view) {
        // Both buttons share this handler; any other view id does nothing.
        switch (view.getId()) {
            case R.id.btnLeave:
                activity.startActivity(EmailInvitationActivity.newIntent(activity));
                break;
            case R.id.btnInvit:
                activity.startActivity(InvitationActivity.newIntent(activity));
                break;
        }
    }

    @Override
    public void setupViews() {
        getActivityComponent().inject(this);
        presenter.onAttach(this);
        setChildPresenter(presenter);
    }

    // Uses the same "Base_User" key that onCreate checks first, so the given user wins over any
    // deep-link id.
    public static Intent newIntentForUser(Context context, BaseUser user) {
        Intent intent = new Intent(context, FollowersActivity.class);
        intent.putExtra("Base_User", user);
        return intent;
    }

    public final void showRateDialog(Followee followee) {
        // A true response thanks the user and closes the dialog. A false one only warns, leaving
        // the dialog open to try again, and an error shows an error toast.
        rateDialog = new CustomRateDialog(activity, followee, null, presenter.getDataManager().getSetting(AppConfigStore.RATING_ITEMS), rating -> presenter.submitRating(rating).observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseValue -> {
                    if (responseValue) {
                        DialogManager.ToastHelper.showMessageWithType(activity, getString(R.string.txt_thanks_for_score), Toast.LENGTH_SHORT, DialogManager.ToastType.SUCCESS);
                        rateDialog.dismiss();
                    } else
                        DialogManager.ToastHelper.showMessageWithType(activity, getString(R.string.txt_cant_reg_score), Toast.LENGTH_SHORT, DialogManager.ToastType.WARNING);
                }, throwable -> DialogManager.ToastHelper.showMessageWithType(activity, getString(R.string.txt_cant_reg_score), Toast.LENGTH_SHORT, DialogManager.ToastType.ERROR)));
        rateDialog.show();
    }

    @Override
    public void onFollowerAction(Followee followee, boolean isChat) {
        // The row's chat button sends true and its rating button false, as wired in
        // AdFolloweeList.
        if (isChat)
            startActivity(ChatActivity.createIntent(activity, followee));
        else
            showRateDialog(followee);
    }
}
