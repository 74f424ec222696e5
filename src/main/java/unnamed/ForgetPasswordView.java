package unnamed;

/**
 * The forgot-password screen as its presenter sees it; it shows the outcome itself.
 */
public interface ForgetPasswordView extends BaseCallback {
}
