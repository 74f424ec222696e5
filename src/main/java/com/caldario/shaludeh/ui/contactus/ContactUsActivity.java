package com.caldario.shaludeh.ui.contactus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.Address2;
import unnamed.AnalyticsEventBuilder;
import unnamed.CompanyProfile;
import unnamed.ContactInfo;
import unnamed.ContactUsMvpPresenter;
import unnamed.ContactUsView;
import unnamed.DialogManager;
import unnamed.ProfileUpdatedEvent;
import unnamed.SocialType;

/**
 * Edits the contact information of the signed-in user's profile ("userProfile") or of a company
 * ("companyProfile"): address, phone, mobile, e-mail, fax, website and the Telegram, Instagram,
 * LinkedIn and Facebook ids. Opened for one social network, that field takes the focus. Saving
 * stores the profile's first contact entry (or a new one) and tells the profile screen.
 */
@DeepLink({"http://app.example/contactUsActivity", "exampleapp:///contactUsActivity"})
public class ContactUsActivity extends BaseActivity implements ContactUsView {

    public static final String EXTRA_USER_PROFILE = "userProfile";
    public static final String EXTRA_COMPANY_PROFILE = "companyProfile";
    public static final String EXTRA_SOCIAL_TYPE = "socialType";

    @Inject
    public ContactUsMvpPresenter<ContactUsView> presenter;

    public EditText txtAddress;
    public EditText txtPhone;
    public EditText txtMobile;
    public EditText txtEmail;
    public EditText txtFax;
    public EditText txtWebsite;
    public EditText txtTelegram;
    public EditText txtInstagram;
    public EditText txtLinkedIn;
    public EditText txtFacebook;
    public Button btnSaveContact;

    public AnalyticsEventBuilder userProfile;
    public CompanyProfile companyProfile;
    public ContactInfo contact;

    public static Intent start(Context context, AnalyticsEventBuilder profile) {
        return new Intent(context, ContactUsActivity.class).putExtra(EXTRA_USER_PROFILE, profile);
    }

    public static Intent startWithSocialType(Context context, AnalyticsEventBuilder profile, SocialType socialType) {
        return start(context, profile).putExtra(EXTRA_SOCIAL_TYPE, socialType);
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
        setContentView(R.layout.activity_contact_us);
        txtAddress = findViewById(R.id.txtContactAddress);
        txtPhone = findViewById(R.id.txtContactPhone);
        txtMobile = findViewById(R.id.txtContactMobile);
        txtEmail = findViewById(R.id.txtContactEmail);
        txtFax = findViewById(R.id.txtContactFax);
        txtWebsite = findViewById(R.id.txtContactWebsite);
        txtTelegram = findViewById(R.id.txtContactTelegram);
        txtInstagram = findViewById(R.id.txtContactInstagram);
        txtLinkedIn = findViewById(R.id.txtContactLinkedIn);
        txtFacebook = findViewById(R.id.txtContactFacebook);
        btnSaveContact = findViewById(R.id.btnSaveContact);

        userProfile = (AnalyticsEventBuilder) getIntent().getSerializableExtra(EXTRA_USER_PROFILE);
        companyProfile = (CompanyProfile) getIntent().getSerializableExtra(EXTRA_COMPANY_PROFILE);
        showFirstContact();
        // A link carries neither profile: the signed-in user's own entry is shown and edited, as
        // the profile's contact pencil opens it.
        if (userProfile == null && companyProfile == null) {
            addDisposable(presenter.loadOwnProfile()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(profile -> {
                        userProfile = profile;
                        showFirstContact();
                    }, Throwable::printStackTrace));
        }

        SocialType socialType = (SocialType) getIntent().getSerializableExtra(EXTRA_SOCIAL_TYPE);
        if (socialType != null) socialField(socialType).requestFocus();

        btnSaveContact.setOnClickListener(v -> save());
    }

    /** Shows the first contact entry of the profile, or an empty one. */
    public void showFirstContact() {
        List<ContactInfo> contacts = userProfile != null ? userProfile.getContacts()
                : companyProfile != null ? companyProfile.getContactInfos() : null;
        contact = contacts != null && !contacts.isEmpty() && contacts.get(0) != null ? contacts.get(0) : ContactInfo.builder().build();
        showContact(contact);
    }

    public EditText socialField(SocialType socialType) {
        switch (socialType) {
            case TELEGRAM:
                return txtTelegram;
            case INSTAGERAM:
                return txtInstagram;
            case LINKEDIN:
                return txtLinkedIn;
            default:
                return txtFacebook;
        }
    }

    public void showContact(ContactInfo contact) {
        txtAddress.setText(contact.address != null && contact.address.getValue() != null ? contact.address.getValue() : "");
        txtPhone.setText(first(contact.phones));
        txtMobile.setText(first(contact.cellphones));
        txtEmail.setText(first(contact.emails));
        txtFax.setText(first(contact.faxNumbers));
        txtWebsite.setText(value(contact.website));
        txtTelegram.setText(value(contact.telegramId != null ? contact.telegramId : userProfile != null ? userProfile.getTelegramId() : null));
        txtInstagram.setText(value(contact.instagramId != null ? contact.instagramId : userProfile != null ? userProfile.getInstagramId() : null));
        txtLinkedIn.setText(value(contact.linkedinId != null ? contact.linkedinId : userProfile != null ? userProfile.getLinkedInId() : null));
        txtFacebook.setText(value(contact.facebookId != null ? contact.facebookId : userProfile != null ? userProfile.getFacebookId() : null));
    }

    public static String first(List<String> values) {
        return values == null || values.isEmpty() || values.get(0) == null ? "" : values.get(0);
    }

    public static String value(String text) {
        return text == null ? "" : text;
    }

    public static List<String> listOf(EditText field) {
        String text = field.getText().toString().trim();
        return TextUtils.isEmpty(text) ? new ArrayList<>() : new ArrayList<>(Collections.singletonList(text));
    }

    public static String textOf(EditText field) {
        String text = field.getText().toString().trim();
        return TextUtils.isEmpty(text) ? null : text;
    }

    /** Checks the e-mail and website, then stores the contact entry. */
    public void save() {
        String email = txtEmail.getText().toString().trim();
        if (!TextUtils.isEmpty(email) && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            txtEmail.setError(getString(R.string.contact_us_invalid_email));
            txtEmail.requestFocus();
            return;
        }
        String website = txtWebsite.getText().toString().trim();
        if (!TextUtils.isEmpty(website) && !Patterns.WEB_URL.matcher(website).matches()) {
            txtWebsite.setError(getString(R.string.contact_us_invalid_website));
            txtWebsite.requestFocus();
            return;
        }
        String address = textOf(txtAddress);
        Address2 address2 = null;
        if (address != null) {
            address2 = new Address2();
            address2.text = address;
        }
        String ownerId = userProfile != null ? (userProfile.getId() != null ? userProfile.getId() : userProfile.userId)
                : companyProfile != null ? (companyProfile.getId() != null ? companyProfile.getId() : companyProfile.userId) : null;
        ContactInfo edited = ContactInfo.builder()
                .baseUserId(ownerId)
                .address(address2)
                .phones(listOf(txtPhone))
                .cellphones(listOf(txtMobile))
                .emails(listOf(txtEmail))
                .faxNumbers(listOf(txtFax))
                .website(textOf(txtWebsite))
                .telegramId(textOf(txtTelegram))
                .instagramId(textOf(txtInstagram))
                .linkedinId(textOf(txtLinkedIn))
                .facebookId(textOf(txtFacebook))
                .build();
        edited.id = contact.id;
        edited.contactId = contact.contactId;
        edited.title = contact.title;
        edited.zipCode = contact.zipCode;
        addDisposable(presenter.saveContact(edited)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saved -> {
                    if (!saved) return;
                    DialogManager.ToastHelper.showMessage(this, getString(R.string.contact_us_saved), Toast.LENGTH_SHORT);
                    if (userProfile != null) {
                        List<ContactInfo> contacts = userProfile.getContacts() != null ? new ArrayList<>(userProfile.getContacts()) : new ArrayList<>();
                        if (contacts.isEmpty()) contacts.add(edited);
                        else contacts.set(0, edited);
                        userProfile.contacts = contacts;
                        userProfile.telegramId = edited.telegramId;
                        userProfile.instagramId = edited.instagramId;
                        userProfile.linkedInId = edited.linkedinId;
                        userProfile.facebookId = edited.facebookId;
                        EventBus.getDefault().postSticky(new ProfileUpdatedEvent(Activity.RESULT_OK, userProfile));
                    }
                    setResult(Activity.RESULT_OK);
                    finish();
                }, Throwable::printStackTrace));
    }
}
