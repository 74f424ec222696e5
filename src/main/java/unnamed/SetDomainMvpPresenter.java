package unnamed;

import io.reactivex.Observable;

/**
 * The website address screen's presenter: the address is the user's page id under the website
 * domain; a new one is checked for being free and then taken as the user's page id.
 */
public interface SetDomainMvpPresenter<V extends SetDomainMvpView> extends MvpPresenter<V>, ProfileViewContract<V> {

    /** True when no one has the name yet. */
    Observable<Boolean> checkDomainAvailability(String domain);

    /** Takes the name as the user's page id; true when the server accepted it. */
    Observable<Boolean> addDomain(String domain, Avatar checkedDomain);

    /** Keeps the website address (domain + "/" + name) in the settings. */
    void saveDomain(String domain);

    ConfigStore getConfig();

    /** The website domain the server set, empty when it set none. */
    String getCustomBaseDomain();
}
