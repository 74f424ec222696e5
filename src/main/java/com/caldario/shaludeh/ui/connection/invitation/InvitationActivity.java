package com.caldario.shaludeh.ui.connection.invitation;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.telephony.SmsManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.caldario.shaludeh.ui.emailInvitation.AdFamiliarEmailContact;
import com.caldario.shaludeh.ui.widget.SimpleToolbar;
import com.caldario.shaludeh.ui.widget.familiarContactListView.FamiliarContactListView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.nh.utils.permission.ActPermissionGetter;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.nh.utils.widget.rey.ShWidgets.ShButton;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.AppUtils;
import unnamed.ConnectionRequestDto;
import unnamed.ContactsRequest;
import unnamed.DialogManager;
import unnamed.InvitationView;
import unnamed.InviteContactsPresenterContract;
import unnamed.PhoneContact;

/**
 * Invites phone contacts: lists the phone's contacts (searchable), shows which of them are members
 * already, and sends each chosen contact an SMS with the invitation; the server is told whom the
 * user invited. Reached from the followers and connections screens, the chat inbox and the
 * /invitationByContact link.
 */
public class InvitationActivity extends BaseActivity implements InvitationView {

    @BindView(R.id.toolbar)
    public SimpleToolbar toolbar;
    @BindView(R.id.txtSearch)
    public EditText txtSearch;
    @BindView(R.id.familiarMemberList)
    public FamiliarContactListView familiarMemberList;
    @BindView(R.id.atv_contact_list)
    public AutoLoadingView atvContactList;
    @BindView(R.id.btn_submit)
    public ShButton btnSubmit;

    @Inject
    public InviteContactsPresenterContract<InvitationView> presenter;

    public List<PhoneContact> contacts = new ArrayList<>();

    public static Intent createIntent(Context context) {
        return new Intent(context, InvitationActivity.class);
    }

    public static Intent newIntent(Context context) {
        return createIntent(context);
    }

    @Override
    public void setupViews() {
        getActivityComponent().inject(this);
        presenter.onAttach(this);
        setChildPresenter(presenter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitation);
        ButterKnife.bind(this);
        toolbar.setTitle(getString(R.string.invitation_title));
        btnSubmit.getButton().setText(R.string.invitation_send);
        // The contacts are read once the user allows it; without that there is nothing to invite.
        if (hasPermission(Manifest.permission.READ_CONTACTS)) {
            loadContacts();
        } else {
            ActPermissionGetter.start(this, results -> {
                if (results != null && results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED) {
                    loadContacts();
                } else {
                    DialogManager.ToastHelper.showMessage(this, getString(R.string.invitation_contacts_permission_needed), Toast.LENGTH_SHORT);
                    finish();
                }
            }, false, new String[]{Manifest.permission.READ_CONTACTS});
        }
    }

    public boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The phone's contacts that have a number, each number once. */
    public List<PhoneContact> readPhoneContacts() {
        List<PhoneContact> found = new ArrayList<>();
        List<String> numbers = new ArrayList<>();
        String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
        try (Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection,
                null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC")) {
            if (cursor == null) return found;
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                String phone = cursor.getString(1);
                if (TextUtils.isEmpty(phone)) continue;
                String number = phone.replaceAll("[\\s-]", "");
                if (numbers.contains(number)) continue;
                numbers.add(number);
                PhoneContact contact = new PhoneContact();
                contact.name = name;
                contact.phone = number;
                contact.label = (name != null ? name + " " : "") + number;
                found.add(contact);
            }
        }
        return found;
    }

    public void loadContacts() {
        contacts = readPhoneContacts();
        AppUtils.setEmptyText(atvContactList, getString(R.string.invitation_no_contacts));
        atvContactList.setup(presenter.getContactsLoader(contacts), AdPhoneContacts.class);
        // The typed text filters the contacts by name or number.
        addDisposable(RxTextView.textChanges(txtSearch)
                .skipInitialValue()
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(text -> presenter.getContactsLoader(contacts).setQuery(text), Throwable::printStackTrace));
        // The contacts who are members already are shown apart.
        familiarMemberList.setVisibility(View.GONE);
        if (!contacts.isEmpty()) {
            addDisposable(presenter.findFamiliarMembers(contacts)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(members -> {
                        if (members != null && !members.isEmpty()) {
                            familiarMemberList.setVisibility(View.VISIBLE);
                            familiarMemberList.setContacts(members, AdFamiliarEmailContact.class, null);
                        }
                    }, Throwable::printStackTrace));
        }
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked(View view) {
        AdPhoneContacts adapter = atvContactList.hasAdapter() ? (AdPhoneContacts) atvContactList.getAdapter() : null;
        List<PhoneContact> selected = adapter == null ? new ArrayList<>() : new ArrayList<>(adapter.getSelectedContacts());
        if (selected.isEmpty()) {
            DialogManager.ToastHelper.showMessage(this, getString(R.string.connection_no_contact_selected), Toast.LENGTH_SHORT);
            return;
        }
        if (hasPermission(Manifest.permission.SEND_SMS)) {
            invite(selected);
        } else {
            ActPermissionGetter.start(this, results -> {
                if (results != null && results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED) {
                    invite(selected);
                } else {
                    DialogManager.ToastHelper.showMessage(this, getString(R.string.invitation_sms_permission_needed), Toast.LENGTH_SHORT);
                }
            }, false, new String[]{Manifest.permission.SEND_SMS});
        }
    }

    /** Sends each contact the invitation by SMS, then records the invitations at the server. */
    public void invite(List<PhoneContact> selected) {
        String text = getString(R.string.invite_message) + " " + getString(R.string.invitation_app_link);
        SmsManager smsManager = SmsManager.getDefault();
        List<ConnectionRequestDto> requests = new ArrayList<>();
        for (PhoneContact contact : selected) {
            // The presenter's receivers report how sending and delivery went.
            int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
            PendingIntent sent = PendingIntent.getBroadcast(this, 0, new Intent("SMS_SENT"), flags);
            PendingIntent delivered = PendingIntent.getBroadcast(this, 0, new Intent("SMS_DELIVERED"), flags);
            smsManager.sendMultipartTextMessage(contact.getPhone(), null, smsManager.divideMessage(text),
                    listOf(sent), listOf(delivered));
            requests.add(ConnectionRequestDto.builder().phone(contact.getPhone()).name(contact.getName()).message(text).build());
        }
        addDisposable(presenter.inviteContacts(ContactsRequest.builder().contacts(requests).message(text).build())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> {
                    if (success != null && success) {
                        DialogManager.ToastHelper.showMessage(this, getString(R.string.connection_send_invitation_successfully_msg), Toast.LENGTH_SHORT);
                        finish();
                    }
                }, Throwable::printStackTrace));
    }

    public static ArrayList<PendingIntent> listOf(PendingIntent intent) {
        ArrayList<PendingIntent> list = new ArrayList<>();
        list.add(intent);
        return list;
    }

    @Override
    public void showMessage(String message) {
        DialogManager.ToastHelper.showMessage(this, message, Toast.LENGTH_SHORT);
    }
}
