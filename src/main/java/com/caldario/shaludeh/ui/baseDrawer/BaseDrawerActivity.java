/*
 * Base screen that wraps a subclass's layout in a navigation drawer. onCreate installs the drawer
 * layout, registers click handlers on the menu, invite and add-company views, and asks the
 * presenter to load drawer data. The subclass's later setContentView(int) inflates its own layout
 * into a ViewStub and then fills the company list and the province spinner. The injected
 * drawerPresenter holds the shared state: list and spinner choices go to selectCompany and
 * selectProvince, and the menu handlers read the base URL, the selected company and the profile
 * from it.
 */
package com.caldario.shaludeh.ui.baseDrawer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.addCompany.AddCompanyActivity;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.caldario.shaludeh.ui.bookmarks.BookMarksActivity;
import com.caldario.shaludeh.ui.completeProfileFlipView.CompleteProfileFlipActivity;
import com.caldario.shaludeh.ui.follow.FollowersActivity;
import com.caldario.shaludeh.ui.main.CustomDialogAppRate;
import com.caldario.shaludeh.ui.setting.SettingActivity;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.caldario.shaludeh.ui.widget.SimpleToolbar;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.nh.utils.widget.rey.RippleConstraintLayout;
import com.nh.utils.widget.rey.ShWidgets.ShButton;
import com.rey.material.widget.ImageView;
import com.rey.material.widget.Spinner;

import java.util.List;

import javax.inject.Inject;

import unnamed.AppRateAction;
import unnamed.AppUtils;
import io.reactivex.Observable;
import unnamed.BaseUser;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ModelProvider;
import unnamed.Province;
import unnamed.ProfileModel;
import unnamed.LabelSpinnerAdapter;

public class BaseDrawerActivity extends BaseActivity implements ProfileModel, View.OnClickListener {


    /**
     * Placeholder that setContentView replaces with the subclass's layout.
     */
    public ViewStub contentStub2;
    public DrawerLayout drawerLayout;
    /**
     * Id of the drawer view that stands for the current screen, read from the intent extra; the
     * default of 0 highlights nothing.
     */
    public Integer drawerItemId;
    /**
     * Side the drawer opens from; toggleDrawer uses it both for the open check and for the open or
     * close call.
     */
    public int drawerGravity = Gravity.START;
    public AutoLoadingView userListView;
    /**
     * Stays null when the presenter has no provinces.
     */
    public LabelSpinnerAdapter<Province> companyAdapter;
    public AvatarImageView avatarView;
    public Spinner companySpinner;
    public ShButton addCompanyButton;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // returning from the invite link chooser
        if (requestCode == 1555) {
            // Runs for any result code, a cancel included; 1555 must match the request code the
            // invite click handler passes to startActivityForResult, and the subscription is
            // tracked through addDisposable.
            addDisposable(drawerPresenter.setAccessToResumeTemplates().observeOn(AndroidSchedulers.mainThread()).subscribe());
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first and any open drawer is closed afterwards.
        super.onBackPressed();
        drawerLayout.closeDrawers();
    }

    @Override
    public void onClick(View view) {
        // Only the views registered in onCreate reach this switch; ids with no case fall through
        // and do nothing.
        switch (view.getId()) {
            case R.id.tv_drawer_logout_faq:
                // Each help page URL is the presenter's base URL plus a fixed path, e.g. a base
                // URL B opens B + "/faq".
                AppUtils.openWebPage(this
                        , drawerPresenter.getBaseUrl() + "/faq",
                        getResources().getString(R.string.app_title_faq));
                break;
            case R.id.tv_drawer_logout_about:
                AppUtils.openWebPage(this
                        , drawerPresenter.getBaseUrl() + "/about",
                        getResources().getString(R.string.app_title_about));
                break;
            case R.id.tv_drawer_logout_terms:
                AppUtils.openWebPage(this
                        , drawerPresenter.getBaseUrl() + "/termsconditions",
                        getResources().getString(R.string.app_title_terms));
                break;
            case R.id.tv_drawer_logout_rating:
                // The callback receives whether the user chose to rate: true opens the store page
                // with RATE_APP, and false finishes this activity.
                appRateDialog = new CustomDialogAppRate(this, drawerPresenter.getAppRateSetting(), rated -> {
                            if (!rated) {
                                finish();
                            } else {
                                AppUtils.openMarket(activity,
                                        AppRateAction.RATE_APP);
                            }
                        }
                );
                appRateDialog.showDialog();

                break;
            case R.id.tv_drawer_logout_email:
                // ACTION_SENDTO with a mailto Uri limits the targets to email apps; if
                // startActivity throws ActivityNotFoundException, a toast is shown instead of
                // crashing.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", "faq@support.example", null));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.mail_support_subject));
                emailIntent.putExtra(Intent.EXTRA_TEXT, "");
                try {
                    startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                } catch (android.content.ActivityNotFoundException ex) {
                    Toast.makeText(this, R.string.error_email_client, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_drawer_logout_bookmark:
                startActivity(new Intent(this, BookMarksActivity.class));
                break;
            case R.id.iv_drawer_logout_manage:
                startActivity(new Intent(this, SettingActivity.class));
                break;
            case R.id.iv_desc_profile:
                redirectToLogin();
                break;
            case R.id.tvDrawerFollow:
                // Opens the followers screen for the company currently selected in the presenter.
                activity.startActivity(FollowersActivity.newIntentForUser(activity, drawerPresenter.getSelectedCompany()));
                break;
        }
    }

    /**
     * Last rating dialog built by the rating menu item.
     */
    public CustomDialogAppRate appRateDialog;

    /**
     * Called from setContentView, so it runs only after a subclass inflates its layout. It loads
     * the presenter's companies into the list, turns off pull-to-refresh and nested scrolling,
     * checks the selected company's row, and then listens for checks.
     */
    public void initUserList() {
        List<BaseUser> items = drawerPresenter.getCompanies();
        userListView.setup(AppUtils.wrapList(items), AdUserManagable.class);
        userListView.getSwipeRefreshLayout().setRefreshEnable(false);
        userListView.setNestedScrollingEnabled(false);
        if (userListView != null) {
            BaseUser currentUser = drawerPresenter.getSelectedCompany();
            // indexOf relies on BaseUser.equals; if the selected company is null or not in the
            // list, itemPos is -1.
            int itemPos = userListView.getLoader().getItems().indexOf(currentUser);
            userListView.getAdapter().setItemChecked(itemPos);
        }
        userListView.setCheckedChangeListener(new AutoLoadingView.OnItemCheckedListener<BaseUser>() {
            @Override
            public void onItemChecked(BaseUser item, int id, boolean checked, boolean callByGui) {
                // post defers the avatar update to the avatar view's message queue instead of
                // changing it inside the list's check callback.
                getAvatarView(BaseDrawerActivity.this).post(() -> {
                    getAvatarView(BaseDrawerActivity.this).bindAvatar(item);
                });
                // The company is stored first and getActiveCompany is read afterwards; the row is
                // re-checked only for user taps, and only when an active company exists.
                drawerPresenter.selectCompany(item);
                BaseUser currentUser = drawerPresenter.getActiveCompany();
                if (callByGui && currentUser != null) {
                    getUserListView(BaseDrawerActivity.this).getAdapter().setItemChecked(id);
                }

            }
        });

    }

    /**
     * Called from setContentView. Builds the adapter only for a non-empty province list, labels
     * each entry by its name and restores the presenter's selected province; the selection
     * listener is set even when the list is empty.
     */
    public void initCompanySpinner() {
        List<Province> items = drawerPresenter.getProvinces();
        if (items != null && !items.isEmpty()) {
            companyAdapter = new LabelSpinnerAdapter<Province>(activity, items) {
                @Override
                public String getLabel(int position, Province item) {
                    return item.getName();
                }
            };
            companyAdapter.setTextAppearance(2131820997);
            companyAdapter.setShowHint(false);
            companySpinner.setAdapter(companyAdapter);
            Province currentProvince = drawerPresenter.getSelectedProvince();
            if (currentProvince != null) {
                int pos = companyAdapter.getPosition(currentProvince);
                companySpinner.setSelection(pos);
            }
        }
        companySpinner.setOnItemSelectedListener((adapterView, view, i, l) -> {
            // A null selected item is ignored, so the presenter keeps its previous province.
            Province selectedProvince = (Province) adapterView.getSelectedItem();
            if (selectedProvince != null) {
                drawerPresenter.selectProvince(selectedProvince);
            }
        });
    }

    /**
     * Yes opens the profile completion screen with the presenter's user profile, and no only
     * dismisses the dialog; the dialog's title is empty.
     */
    public void showCompleteProfileDialog(){
        showConfirmDialog("", getString(R.string.msg_complete_profile)
                , (dialog, which) -> {
                    startActivity(CompleteProfileFlipActivity.newIntent(this, drawerPresenter.getUserProfile()));
                }
                , getString(R.string.txt_action_yes), (dialog, which) -> {
                    dialog.dismiss();
                }, getString(R.string.txt_action_no));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // super.setContentView is required here, because this class's own setContentView inflates
        // into contentStub2, which is still null at this point.
        super.setContentView(R.layout.activity_base_drawer);
        drawerItemId = getIntent().getIntExtra("EXTRA_DRAWER_ITEM_ID", 0);
        contentStub2 = findViewById(R.id.content_stub2);
        drawerLayout = findViewById(R.id.drawer_base_drawer);
        android.widget.Spinner profileList = findViewById(R.id.sp_user_profile_list);
        avatarView = findViewById(2131297727);
        ImageView ivDrawerManage = findViewById(R.id.iv_desc_profile);
        companySpinner = findViewById(R.id.sp_company_spinner);
        addCompanyButton = findViewById(R.id.btn_add_company_drawer);
        TextView tvAppVersion = findViewById(R.id.tv_app_version);
        TextView tvDrawerName = findViewById(R.id.tv_drawer_name);
        TextView tvDrawerMobile = findViewById(R.id.tv_drawer_mobile);
        RippleConstraintLayout clDrawerMyApps = findViewById(R.id.cl_drawer_my_apps);
        userListView = findViewById(R.id.al_user_list);

        tvAppVersion.setText(getString(R.string.app_spn_version, AppUtils.getAppVersion()));
        // Shows the invite code, or "" when it is null or empty. This and later lines read
        // drawerPresenter, so it must already be injected when onCreate reaches them.
        tvDrawerName.setText(!TextUtils.isEmpty(drawerPresenter.getInviteCode()) ? drawerPresenter.getInviteCode() : "");
        clDrawerMyApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback receives the share intent and starts it for result with request
                // code 1555, which onActivityResult matches.
                AppUtils.shareInviteLink(getBaseActivity(BaseDrawerActivity.this)
                        , drawerPresenter.getInviteCode()
                        , ""
                        , getString(R.string.website_link)
                        , intent -> {
                            getResultActivity(BaseDrawerActivity.this).startActivityForResult(intent, 1555);
                        });
            }
        });
        addCompanyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding a company needs a complete profile; without one the user is first asked
                // to complete it.
                if(drawerPresenter.isProfileComplete()){
                    startActivity(new Intent(getIntentActivity(BaseDrawerActivity.this), AddCompanyActivity.class));
                }else{
                    showCompleteProfileDialog();

                }
            }
        });
        // Each listed id gets this activity as its click listener. observeOn delivers on the main
        // thread through its queue, so the listeners are attached only after onCreate returns. An
        // exception in accept, such as a null view from findViewById, ends the stream and leaves
        // the remaining ids without a listener.
        addDisposable(Observable.fromArray(
                new Integer[]{2131296825
                        , R.id.tv_drawer_logout_bookmark
                        , R.id.tv_drawer_logout_terms
                        , R.id.tv_drawer_logout_faq
                        , R.id.tv_drawer_logout_rating
                        , R.id.tv_drawer_logout_email
                        , R.id.tv_drawer_logout_about
                        , R.id.tvDrawerFollow
                        , R.id.iv_drawer_logout_manage
                        , R.id.iv_desc_profile
                        , 2131297727}
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer viewId) throws Exception {
                View view = findViewById(viewId);
                view.setOnClickListener(BaseDrawerActivity.this);
                // the item of the current screen is highlighted and disabled
                if (drawerItemId != 0 && viewId.equals(drawerItemId)) {
                    view.setBackground(new ColorDrawable(getResources().getColor(R.color.appWhite)));
                    view.setFocusable(false);
                    view.setClickable(false);
                }
            }
        }, Throwable::printStackTrace));
        // Loading is requested only after the drawer views are looked up and their handlers are
        // queued.
        drawerPresenter.loadDrawerData();
    }

    /**
     * Shows the profile the user acts as on the screen's toolbar, whose menu icon opens the drawer.
     */
    public void setupToolbar(SimpleToolbar toolbar) {
        if (toolbar != null && drawerPresenter != null) {
            toolbar.setBaseUserDto(drawerPresenter.getActiveProfile());
        }
    }

    /**
     * Does nothing when the drawer layout was not found; otherwise flips the drawerGravity side
     * between open and closed.
     */
    public void toggleDrawer() {
        if (drawerLayout != null) {
            if (drawerLayout.isDrawerOpen(drawerGravity)) {
                drawerLayout.closeDrawer(drawerGravity);
            } else {
                drawerLayout.openDrawer(drawerGravity);
            }
        }
    }

    /**
     * Overrides the normal content setter so that a subclass's layout goes into the drawer's stub.
     * ViewStub.inflate works only once, so this can run only once per activity, and the list and
     * spinner are filled only through this call.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void setContentView(int layoutResID) {
        contentStub2.setLayoutResource(layoutResID);
        contentStub2.inflate();
        initUserList();
        initCompanySpinner();
    }

    @Override
    public void setupViews() {
        // drawerPresenter is null until this injection runs, and every drawer handler reads it;
        // injection happens before attachView.
        BaseDrawerActivity.this.getActivityComponent().inject(this);
        drawerPresenter.attachView(this);
    }

    /**
     * Static accessors used by the anonymous listeners in this class; getBaseActivity,
     * getResultActivity and getIntentActivity all return the same inherited activity field.
     */
    public static BaseActivity getBaseActivity(BaseDrawerActivity baseDrawerActivity) {
        return baseDrawerActivity.activity;
    }

    public static AvatarImageView getAvatarView(BaseDrawerActivity baseDrawerActivity) {
        return baseDrawerActivity.avatarView;
    }

    public static AutoLoadingView getUserListView(BaseDrawerActivity baseDrawerActivity) {
        return baseDrawerActivity.userListView;
    }

    public static BaseActivity getResultActivity(BaseDrawerActivity baseDrawerActivity) {
        return baseDrawerActivity.activity;
    }

    public static BaseActivity getIntentActivity(BaseDrawerActivity baseDrawerActivity) {
        return baseDrawerActivity.activity;
    }

    /**
     * Shared state for the whole drawer; it is injected and attached to this activity in
     * setupViews.
     */
    @Inject
    public ModelProvider<ProfileModel> drawerPresenter;
}
