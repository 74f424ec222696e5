package unnamed;

import java.util.List;

import io.reactivex.Observable;

/**
 * Inviting phone contacts: the contacts filtered by the text typed, the members of the app among
 * them, and inviting the chosen ones.
 */
public interface InviteContactsPresenterContract<V extends InvitationView> extends MvpPresenter<V>, ProfileViewContract<V> {

    SuggestionList<PhoneContact, CharSequence> getContactsLoader(List<PhoneContact> contacts);

    Observable<Boolean> inviteContacts(ContactsRequest request);

    /** The app's members among the contacts. */
    Observable<List<FamiliarMember>> findFamiliarMembers(List<PhoneContact> contacts);
}
