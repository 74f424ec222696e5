package com.caldario.shaludeh.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.caldario.shaludeh.ui.changePassword.ChangePasswordActivity;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.AppMessage;
import unnamed.ProfileSetting;
import unnamed.SettingMvpPresenter;
import unnamed.SettingView;

/**
 * Account settings, opened from the drawer's manage icon: the account, whether notifications are
 * shown on this device, the profile settings kept on the server (follow requests need a
 * confirmation, empty profile sections are shown), changing the password and signing out.
 */
public class SettingActivity extends BaseActivity implements SettingView {

    @Inject
    public SettingMvpPresenter<SettingView> presenter;

    public TextView txtAccount;
    public SwitchCompat swNotifications;
    public SwitchCompat swFollowByConfirm;
    public SwitchCompat swShowEmptySection;
    public View btnChangePassword;
    public View btnLogout;

    /** The settings as last loaded or saved; the switches are bound to them. */
    public ProfileSetting profileSetting;
    /** Set while the switches are filled from profileSetting, so the listeners do not save. */
    public boolean binding;
    /** The profile settings as the server last confirmed them. */
    private boolean savedFollowByConfirm, savedShowEmptySection;

    @Override
    public void setupViews() {
        getActivityComponent().inject(this);
        presenter.onAttach(this);
        setChildPresenter(presenter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        txtAccount = findViewById(R.id.txtSettingAccount);
        swNotifications = findViewById(R.id.swSettingNotifications);
        swFollowByConfirm = findViewById(R.id.swSettingFollowByConfirm);
        swShowEmptySection = findViewById(R.id.swSettingShowEmptySection);
        btnChangePassword = findViewById(R.id.btnSettingChangePassword);
        btnLogout = findViewById(R.id.btnSettingLogout);

        txtAccount.setText(presenter.getAccountName());
        swNotifications.setChecked(presenter.isNotificationEnabled());
        swNotifications.setOnCheckedChangeListener((buttonView, isChecked) -> presenter.setNotificationEnabled(isChecked));

        // The server settings can be changed only once they have loaded.
        swFollowByConfirm.setEnabled(false);
        swShowEmptySection.setEnabled(false);
        CompoundButton.OnCheckedChangeListener profileListener = (buttonView, isChecked) -> {
            if (binding || profileSetting == null) return;
            if (buttonView == swFollowByConfirm) profileSetting.followByConfirm = isChecked;
            else profileSetting.showEmptySection = isChecked;
            saveProfileSetting();
        };
        swFollowByConfirm.setOnCheckedChangeListener(profileListener);
        swShowEmptySection.setOnCheckedChangeListener(profileListener);

        btnChangePassword.setOnClickListener(v -> startActivity(new Intent(activity, ChangePasswordActivity.class)));
        btnLogout.setOnClickListener(v -> {
            presenter.logout();
            redirectToLogin();
        });

        presenter.onViewReady();
    }

    public final void saveProfileSetting() {
        final boolean sentFollowByConfirm = profileSetting.getFollowByConfirm();
        final boolean sentShowEmptySection = profileSetting.getShowEmptySection();
        addDisposable(presenter.saveProfileSetting(profileSetting)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saved -> {
                            if (saved) {
                                savedFollowByConfirm = sentFollowByConfirm;
                                savedShowEmptySection = sentShowEmptySection;
                            } else revertProfileSetting();
                            showMessage(new AppMessage(saved ? AppMessage.Type.INFO : AppMessage.Type.ERROR,
                                AppMessage.ShowType.TOAST, getString(saved ? R.string.setting_saved : R.string.setting_not_saved)));
                        },
                        error -> revertProfileSetting()));
    }

    private void revertProfileSetting() {
        profileSetting.followByConfirm = savedFollowByConfirm;
        profileSetting.showEmptySection = savedShowEmptySection;
        showProfileSetting(profileSetting);
    }

    @Override
    public void showProfileSetting(ProfileSetting profileSetting) {
        this.profileSetting = profileSetting;
        savedFollowByConfirm = profileSetting.getFollowByConfirm();
        savedShowEmptySection = profileSetting.getShowEmptySection();
        binding = true;
        swFollowByConfirm.setChecked(profileSetting.getFollowByConfirm());
        swShowEmptySection.setChecked(profileSetting.getShowEmptySection());
        binding = false;
        swFollowByConfirm.setEnabled(true);
        swShowEmptySection.setEnabled(true);
    }
}
