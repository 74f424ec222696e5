/*
 * Presenter for inviting contacts: it filters a contact list for a suggestion view, shows SMS sent
 * and delivered results, and calls two network endpoints. onAttach creates two broadcast receivers
 * and registers them on the injected activity, and onDetach unregisters both. So onAttach must run
 * before onDetach, because Android's unregisterReceiver throws IllegalArgumentException for a
 * receiver that is not registered. Both requests run on the io scheduler and deliver their results
 * on the UI scheduler.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.SmsManager;
import android.text.TextUtils;

import com.caldario.shaludeh.data.network.api.UserActivityControllerApi;
import com.caldario.shaludeh.data.network.api.UserControllerApi;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import retrofit2.Response;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class InviteContactsPresenter<V extends InvitationView> extends BasePresenter<V> implements InviteContactsPresenterContract<V> {
    @Inject
    public Activity activity;

    public SuggestionList<PhoneContact, CharSequence> contactsDataSource;
    public BroadcastReceiver deliveredReceiver;

    public BroadcastReceiver sentReceiver;

    @Inject
    public InviteContactsPresenter(Repository repository, CompositeDisposable subscriptions, DataManager2 dataContext) {
        super(repository, subscriptions, dataContext, BasePresenter.LoadMode.LOAD_ONCE);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity.unregisterReceiver(deliveredReceiver);
        activity.unregisterReceiver(sentReceiver);
    }

    @Override
    public SuggestionList<PhoneContact, CharSequence> getContactsLoader(List<PhoneContact> contacts) {
        // The loader is built once and cached, so the contacts list from the first call stays in
        // use and lists passed to later calls are ignored.
        if (contactsDataSource == null) {
            contactsDataSource = new SuggestionList<PhoneContact, CharSequence>(10) {
                // Current filter text. It starts null, which the empty check treats like an empty
                // query, so the first load emits every contact.
                public CharSequence query;
                @Override
                public void load(Emitter<PhoneContact> emitter) {

                    ArrayList<PhoneContact> filteredList = new ArrayList<>();

                    // With no contact list, the loader completes without emitting anything.
                    if(contacts==null){
                        emitter.complete();
                        return;
                    }

                    if (!TextUtils.isEmpty(query)) {
                        for (PhoneContact contact : contacts) {
                            // Matching is a case-sensitive substring test on the label; for
                            // example, query "Ab" keeps "Abc" and "xAb" but not "abc".
                            if (contact.getLabel().contains(query))
                                filteredList.add(contact);
                        }
                    } else
                        for (PhoneContact contact : contacts) {
                            filteredList.add(contact);
                        }

                    emitter.emit(filteredList);
                    emitter.complete();
                }
                @Override
                public void setQuery(CharSequence query) {
                    // The query is stored before reload, so the load that reload triggers filters
                    // with the new text.
                    this.query=query;
                    reload();
                }

            };
        }
        return contactsDataSource;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onAttach(V view) {
        super.onAttach(view);

        sentReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {

                // Each listed result code shows a fixed message; any other code shows nothing.
                switch (getResultCode()) {
                    case Activity.RESULT_OK:
                        view.showMessage("پیام ارسال شد");
                        break;
                    case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
                        view.showMessage("خطا در ارسال پیام");
                        break;
                    case SmsManager.RESULT_ERROR_NO_SERVICE:
                        view.showMessage("سرویسی یافت نشد");
                        break;
                    case SmsManager.RESULT_ERROR_NULL_PDU:
                        view.showMessage("Null PDU");
                        break;
                    case SmsManager.RESULT_ERROR_RADIO_OFF:
                        view.showMessage("Radio off");
                        break;
                }
            }
        };

        deliveredReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only RESULT_OK and RESULT_CANCELED produce a message; any other code shows
                // nothing.
                switch (getResultCode()) {
                    case Activity.RESULT_OK:
                        view.showMessage("پیام کوتاه تحویل کاربر شد");
                        break;
                    case Activity.RESULT_CANCELED:
                        view.showMessage("پیام کوتاه تحویل کاربر نشد");
                        break;
                }
            }
        };

        // Only broadcasts whose action is exactly SMS_SENT or SMS_DELIVERED reach these receivers.
        activity.registerReceiver(sentReceiver, new IntentFilter("SMS_SENT"));

        activity.registerReceiver(deliveredReceiver, new IntentFilter("SMS_DELIVERED"));

    }

    @Override
    public Observable<Boolean> inviteContacts(ContactsRequest request) {
        // The Retrofit response is mapped to its body and then to the body's data. RxJava 2 does
        // not allow map to return null, so a null body or null data ends the stream with a
        // NullPointerException error.
        return execute(api(UserActivityControllerApi.class).inviteContacts(request),
                NetworkMode.NET_ONLY).
                subscribeOn(Schedulers.io()).observeOn(uiScheduler()).map(Response::body).map(ApiResponse::getData);
    }

    @Override
    public Observable<List<FamiliarMember>> findFamiliarMembers(List<PhoneContact> contacts) {
        // contacts must be non-null. Each contact becomes one request entry with its phone, its
        // name and an empty message, and the combined request also carries an empty message.
        List<ConnectionRequestDto> contactRequests = new ArrayList<>();
        for (PhoneContact contact : contacts) {
            contactRequests.add(ConnectionRequestDto
                    .builder()
                    .phone(contact.getPhone())
                    .name(contact.getName())
                    .message("")
                    .build());
        }

        ContactsRequest request = ContactsRequest.builder()
                .contacts(contactRequests)
                .message("")
                .build();

        return execute(api(UserControllerApi.class).getFamiliarMembers(request),
                NetworkMode.NET_ONLY).
                subscribeOn(Schedulers.io()).observeOn(uiScheduler()).map(Response::body).map(PagedApiResponse::getData);
    }
}
