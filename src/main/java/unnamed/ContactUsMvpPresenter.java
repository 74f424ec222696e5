package unnamed;

import io.reactivex.Observable;

/**
 * Saves the contact information and social-network ids of a user or a company profile.
 */
public interface ContactUsMvpPresenter<V extends ContactUsView> extends MvpPresenter<V>, ProfileViewContract<V> {

    /** Adds the contact when it has no id yet, otherwise updates it. Emits whether it was stored. */
    Observable<Boolean> saveContact(ContactInfo contact);

    Observable<Boolean> removeContact(ContactInfo contact);

    /** The signed-in user's full profile, with its contact entries; empty when no one is signed in. */
    Observable<AnalyticsEventBuilder> loadOwnProfile();
}
