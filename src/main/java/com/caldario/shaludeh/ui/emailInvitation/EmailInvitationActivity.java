/*
 * Invites Google contacts by email. initData asks GetGoogleAuth for a token; the listener loads
 * the user's service contacts through the presenter once a non-empty token arrives, and finishes
 * the activity on a Google auth failure. The loaded data fills a familiar-members view and a grid
 * of contacts, and the grid's adapter is kept in contactsAdapter. The submit button turns the
 * adapter's selected contacts into connection requests, sends them with inviteContacts and
 * finishes on success. The presenter is injected and attached in setupViews.
 */
package com.caldario.shaludeh.ui.emailInvitation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.caldario.shaludeh.ui.connection.frgConnections.GetGoogleAuth;
import com.caldario.shaludeh.ui.widget.SimpleToolbar;
import com.caldario.shaludeh.ui.widget.familiarContactListView.FamiliarContactListView;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.nh.utils.widget.rey.ShWidgets.ShButton;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import unnamed.AppUtils;
import unnamed.ConnectionRequestDto;
import io.reactivex.functions.Consumer;
import unnamed.ContactProvider;
import unnamed.ContactsRequest;
import unnamed.DialogManager;
import unnamed.ServiceContactMvpPresenter;
import unnamed.EmailInvitationView;
import unnamed.GoogleAuthListener;
import unnamed.LayoutType;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ManualContact;
import unnamed.ServiceContact;
import unnamed.ServiceContactsRequest;
import unnamed.SocialProvider;

/**
 * Registers the screen with the deep link dispatcher under a web address and a custom scheme that
 * share one path.
 */
@DeepLink({"http://jobsite.example/invitationByEmail", "jobsite:///invitationByEmail"})
public class EmailInvitationActivity extends BaseActivity implements EmailInvitationView {
    // Null until contacts load, and onViewClicked ignores submits until then.
    public AdInvitationEmailContacts contactsAdapter;

    @BindView(R.id.appbarlayout)
    public AppBarLayout appbarlayout;

    @BindView(R.id.atv_contact_list)
    public AutoLoadingView atvContactList;

    @BindView(R.id.btn_submit)
    public ShButton btnSubmit;

    @BindView(R.id.col_toolbasr)
    public CollapsingToolbarLayout colToolbasr;

    @BindView(R.id.coordinatorLayout)
    public CoordinatorLayout coordinatorLayout;

    @BindView(R.id.familiarMemberList)
    public FamiliarContactListView familiarMemberList;

    @Inject
    public ServiceContactMvpPresenter<EmailInvitationView> presenter;
    // Created empty in initData and replaced by the adapter's own list on submit, so from then on
    // both names refer to one list.
    public ArrayList<ManualContact> selectedContacts;

    @BindView(R.id.toolbar)
    public SimpleToolbar toolbar;

    // Receives the result of the Google auth request started in initData.
    public GoogleAuthListener googleAuthListener = new GoogleAuthListener() {
        @Override
        public void onAuthSuccess(SocialProvider providerType, String accessToken, String servicesId) {
            switch (providerType) {
                case GOOGLE:
                    // An empty token loads nothing and leaves the screen as it is.
                    if (!TextUtils.isEmpty(accessToken)) {
                        EmailInvitationActivity.this.loadServiceContacts(accessToken, servicesId);
                    }
                    break;
                // Other providers are ignored.
                default:
                    break;
            }
        }

        @Override
        public void onAuthFailed(SocialProvider providerType) {
            // Only a Google failure closes the screen; failures from other providers are ignored.
            if (providerType == SocialProvider.GOOGLE) {
                EmailInvitationActivity.this.finish();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        HeapInternal.autoInit(EmailInvitationActivity.this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.email_invitation_activity);
        // Binding must come before initData so the views the auth callback touches are set.
        ButterKnife.bind(this);
        initData();
    }

    @Override
    public void setupViews() {
        getActivityComponent().inject(this);
        this.presenter.attachView(this);
        setChildPresenter(this.presenter);
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, EmailInvitationActivity.class);
    }

    public void initData() {
        this.selectedContacts = new ArrayList<>();
        // The auth flow starts at once, so contacts load without any user action.
        GetGoogleAuth.requestAuth(this.activity, this.googleAuthListener);
    }

    public final void loadServiceContacts(String accessToken, String servicesId) {
        // The token and service id from the auth callback both go into the request, with GOOGLE as
        // the contact provider.
        ServiceContactsRequest contactsRequest = ServiceContactsRequest.builder().accessToken(accessToken).serviceId(servicesId).provider(ContactProvider.GOOGLE).build();
        registerListener(this.presenter.getServiceContacts(contactsRequest).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<ServiceContact>) serviceContact -> {
            if (serviceContact != null) {
                // Selections from an earlier load are dropped before the new contacts appear.
                if (this.selectedContacts.size() > 0) {
                    this.selectedContacts.clear();
                }
                if (this.familiarMemberList.getVisibility() != View.VISIBLE) {
                    this.familiarMemberList.setVisibility(View.VISIBLE);
                }
                this.familiarMemberList.setContacts(serviceContact.getFamiliarMembers(), AdFamiliarEmailContact.class, null);
                // Each load sets up the grid again, which is why contactsAdapter is read back from
                // the view afterwards.
                this.atvContactList.setup(AppUtils.wrapList(serviceContact.getContacts()), AdInvitationEmailContacts.class, 0, 2, LayoutType.GRID, false);
                // shows the number of checked contacts on the submit button
                this.atvContactList.setCheckedChangeListener((parentView, position, isChecked, isUserChecked) -> {
                    // The count is the size of the adapter's item list; with 3 items the label
                    // becomes the next string followed by (3), and 0 leaves the plain label.
                    int checkedSize = this.atvContactList.getAdapter().getItems().size();
                    String submitLabel = getString(R.string.next);
                    HeapInternal.suppress_android_widget_TextView_setText(this.btnSubmit.getButton(), checkedSize > 0 ? String.format(submitLabel + "(%d)", Integer.valueOf(checkedSize)) : submitLabel);
                });
                // The cast relies on setup having built the AdInvitationEmailContacts class passed
                // above.
                this.contactsAdapter = (AdInvitationEmailContacts) this.atvContactList.getAdapter();
                return;
            }
            // A null result hides the familiar-members view and leaves any earlier grid in place.
            this.familiarMemberList.setVisibility(View.GONE);
        }, (Consumer<Throwable>) throwable -> {
            throwable.printStackTrace();
            DialogManager.ToastHelper.showMessageWithType(this, throwable.getMessage(), Toast.LENGTH_SHORT, DialogManager.ToastType.ERROR);
            // On error a toast is shown and the familiar-members view is hidden; the activity
            // stays open.
            this.familiarMemberList.setVisibility(View.GONE);
        }));
    }

    @OnClick({R.id.btn_submit})
    public void onViewClicked(View view) {
        AdInvitationEmailContacts adapter;
        // Clicks from other views, and submits before any contacts load, do nothing.
        if (view.getId() != R.id.btn_submit || (adapter = this.contactsAdapter) == null) {
            return;
        }
        // Takes the adapter's list by reference, so clearing it later also clears the adapter's
        // list.
        this.selectedContacts = adapter.getSelectedContacts();
        ArrayList<ManualContact> arrayList = this.selectedContacts;
        if (arrayList == null || arrayList.isEmpty()) {
            DialogManager.ToastHelper.showMessage(this.activity, getString(R.string.connection_no_contact_selected), Toast.LENGTH_SHORT);
            return;
        }
        List<ConnectionRequestDto> connectRequestList = new ArrayList<>();
        Iterator<ManualContact> it = this.selectedContacts.iterator();
        while (it.hasNext()) {
            ManualContact manualContact = it.next();
            // A missing phone or email becomes an empty string; for example, a contact with only
            // an email gets an empty cellphone and its email.
            connectRequestList.add(ConnectionRequestDto.builder().cellphone(TextUtils.isEmpty(manualContact.getCellphone()) ? "" : manualContact.getCellphone()).email(TextUtils.isEmpty(manualContact.getEmail()) ? "" : manualContact.getEmail()).build());
        }
        ContactsRequest contactsRequest = ContactsRequest.builder().contacts(connectRequestList).build();
        registerListener(this.presenter.inviteContacts(contactsRequest).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<Boolean>) success -> {
            if (success.booleanValue()) {
                // On success, the choice state and the shared selection are both cleared before
                // the screen closes.
                this.contactsAdapter.clearChoices();
                this.selectedContacts.clear();
                this.contactsAdapter.setSelectedContacts(this.selectedContacts);
                DialogManager.ToastHelper.showMessage(this.activity, this.activity.getString(R.string.connection_send_invitation_successfully_msg), Toast.LENGTH_SHORT);
                finish();
            }
        }, (Consumer<Throwable>) throwable -> throwable.printStackTrace()));
    }
}
