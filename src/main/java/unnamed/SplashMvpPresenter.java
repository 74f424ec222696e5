package unnamed;

import io.reactivex.Observable;

/**
 * What the splash asks of its presenter: the session state that decides the route, the initial
 * load of the server's lists, the entrance announcement and the pending-verification bookkeeping.
 */
public interface SplashMvpPresenter<V extends SplashView> extends MvpPresenter<V>, ProfileViewContract<V> {

    boolean isLoggedIn();

    /** A registration or one-time-password login is waiting for its code (temporary token only). */
    boolean isPendingVerification();

    /** Sends the waiting account a fresh code; true when it was sent. */
    Observable<Boolean> checkVerificationStatus();

    int getVerificationAttempts();

    void increaseVerificationAttempts();

    /** Drops the waiting registration, so the next start opens the register screen. */
    void resetVerification();

    /** Loads every list the session keeps from the server. */
    Observable<ProfileInfo> fetchInitialData();

    /** The entrance announcement, on the main thread; one without html when there is none. */
    Observable<Announcement> getAnnouncement();

    /** Keeps the referral code of the invite link for the registration. */
    void setRefererCode(String refererCode);
}
