package unnamed;

/**
 * The personal website screen (CreateWebsiteActivity) as its presenter sees it.
 */
public interface CreateWebsiteMvpView extends BaseCallback {
}
