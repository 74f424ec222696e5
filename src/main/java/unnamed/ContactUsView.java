package unnamed;

/**
 * The contact-information screen as its presenter sees it.
 */
public interface ContactUsView extends BaseCallback {
}
