package unnamed;

/**
 * The profile-privacy screen as its presenter sees it.
 */
public interface PrivacyPolicyView extends BaseCallback {
}
