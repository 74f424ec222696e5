package unnamed;

import java.io.File;

import io.reactivex.Observable;

/**
 * The resume download screen's presenter: the resume templates, downloading the resume as a PDF
 * in a template, and access to the premium templates (bought on a web invoice).
 */
public interface DownloadResumeMvpPresenter<V extends ResumeDownloadView> extends MvpPresenter<V>, ProfileViewContract<V> {

    ApiPageLoader<ProfileTemplate> getTemplateLoader();

    /** The last downloaded resume, null before a download. */
    File getResumeFile();

    /** The user's refer code. */
    String getSubtitle();

    /** Asks the server for the access bought on the invoice; true once the server grants it. */
    Observable<Boolean> setAccessToResumeTemplates();

    Observable<Boolean> downloadResume(ResumeTemplate resumeTemplate, BaseUser user);

    String getAuthToken();

    /** Whether the user's profile is complete enough to download his resume. */
    boolean hasAccess();

    /** The address of the invoice for access to all templates. */
    String getAccessPurchaseInfo();
}
