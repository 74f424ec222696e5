package unnamed;

/**
 * The invitation of contacts by email (EmailInvitationActivity).
 */
public interface EmailInvitationView extends BaseCallback {
}
