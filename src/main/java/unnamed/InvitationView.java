package unnamed;

/**
 * The invitation of phone contacts (InvitationActivity).
 */
public interface InvitationView extends BaseCallback {

    /** Shows a short note (how sending an SMS invitation went). */
    void showMessage(String message);
}
