package unnamed;

/**
 * What the verification screen asks of its presenter: the code rules, the account waiting for its
 * code, and sending and checking codes.
 */
public interface VerificationMvpPresenter<V extends VerificationView> extends MvpPresenter<V>, ProfileViewContract<V> {

    boolean isAutoSubmitEnabled();

    /** How long an SMS code waits before it may be sent again, in ms. */
    Long getShortTimeout();

    /** How long an e-mailed code waits before it may be sent again, in ms. */
    Long getLongTimeout();

    Integer getCodeLength();

    /** The account that signed up or signed in: its e-mail says where the code went. */
    User getSignUpInfo();

    /** The stored user. */
    User getUser();

    void resendCode();

    /** Checks the code; autoSubmit says it was read from the SMS rather than typed. */
    void submitCode(String code, boolean autoSubmit);
}
