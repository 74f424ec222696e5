/*
 * Fragment listing connections, with two buttons that open the email and contact invitation
 * screens. If the arguments hold a user under ARG_BASE_USER, that user's connections are loaded,
 * and both buttons are hidden when presenter.checkAccess denies that user. Without the key, all
 * connections are loaded, with the current profile as the user. The adapter receives the presenter
 * and the chosen user so each row can decide whether to show its remove icon.
 */
package com.caldario.shaludeh.ui.connection.frgConnections;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.connection.invitation.InvitationActivity;
import com.caldario.shaludeh.ui.emailInvitation.EmailInvitationActivity;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.nh.utils.widget.rey.ShWidgets.ShButton;

import javax.inject.Inject;

import unnamed.AppUtils;
import unnamed.BaseFragment;
import unnamed.BaseUser;
import unnamed.CompanyContract;
import unnamed.CompanyPresenter;
import unnamed.Connection;
import unnamed.PageLoader;
import unnamed.ProfileViewContract;

public class FragConnections extends BaseFragment implements CompanyContract {

    @Inject
    public CompanyPresenter<CompanyContract> presenter;
    @BindView(R.id.atvConnections)
    public AutoLoadingView atvConnections;
    @BindView(R.id.btnGetGoogleAcc)
    public ShButton btnGetGoogleAcc;
    @BindView(R.id.btnGetContactAcc)
    public ShButton btnGetContactAcc;

    /**
     * Set only when the arguments carry ARG_BASE_USER.
     */
    public BaseUser baseUser;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131493137, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.btnGetGoogleAcc, R.id.btnGetContactAcc})
    public void onViewClicked(View view) {
        // The Google button opens the email invitation screen, and the contact button opens
        // InvitationActivity.
        switch (view.getId()) {
            case R.id.btnGetGoogleAcc:
                activity.startActivity(EmailInvitationActivity.newIntent(activity));
                break;
            case R.id.btnGetContactAcc:
                activity.startActivity(InvitationActivity.newIntent(activity));
                break;
        }
    }

    @Override
    public ProfileViewContract getPresenter() {
        return presenter;
    }

    @Override
    public void injectDependencies() {
        getComponent().inject(this);
    }

    @Override
    public void setupViews() {
        loadConnections();
    }

    public void loadConnections() {
        AppUtils.setEmptyText(atvConnections, getString(2131755367));

        PageLoader<Connection> connections;
        // The key decides the mode: present means another user's list, absent means all
        // connections.
        if (getArguments() != null && getArguments().containsKey("ARG_BASE_USER")) {
            baseUser = (BaseUser) getArguments().getSerializable("ARG_BASE_USER");
            // If the key maps to null, nothing is set up and the list gets no data source.
            if (baseUser != null) {
                // Without access to this user, both invitation buttons are removed from the
                // layout.
                if (!presenter.checkAccess(baseUser)) {
                    btnGetContactAcc.setVisibility(View.GONE);
                    btnGetGoogleAcc.setVisibility(View.GONE);
                }

                connections = presenter.getConnections(baseUser.getId());
                atvConnections.setup(connections, AdConnections.class);
                ((AdConnections) atvConnections.getAdapter()).setPresenterAndUser(presenter, baseUser);
            }
        } else {
            // The current profile is passed as the user, so remove icons follow checkAccess for
            // that profile.
            connections = presenter.getAllConnections();
            atvConnections.setup(connections, AdConnections.class);
            ((AdConnections) atvConnections.getAdapter()).setPresenterAndUser(presenter, presenter.getCurrentProfile());
        }
    }
}
