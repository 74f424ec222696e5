package unnamed;

import io.reactivex.Observable;

/**
 * The personal website screen's presenter: whether the user may create a website, the template
 * samples, and the report of why a payment was cancelled.
 */
public interface CreateWebsiteMvpPresenter<V extends CreateWebsiteMvpView> extends MvpPresenter<V>, ProfileViewContract<V> {

    /** Whether the user's own profile is complete enough for a website. */
    boolean canCreateWebsite();

    ApiPageLoader<WebsiteTemplateSample> getTemplateSamples();

    Observable<Boolean> newTechnicalReport(TechnicalReport report);

    /** Where the template logos are served from (the CDN, else the server). */
    String getMediaBaseUrl();

    /** Where the sample websites are served from. */
    String getWebsiteBaseUrl();
}
