package unnamed;

import io.reactivex.Observable;

/**
 * Reading the contacts of an account at a service (Google) and inviting chosen ones by email.
 */
public interface ServiceContactMvpPresenter<V extends EmailInvitationView> extends MvpPresenter<V>, ProfileViewContract<V> {

    Observable<ServiceContact> getServiceContacts(ServiceContactsRequest request);

    Observable<Boolean> inviteContacts(ContactsRequest request);
}
