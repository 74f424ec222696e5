package unnamed;

/**
 * The change-password screen as its presenter sees it; it shows the outcome itself.
 */
public interface Payload extends BaseCallback {
}
