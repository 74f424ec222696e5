package unnamed;

/**
 * The new business page screen (AddCompanyActivity) as its presenter sees it.
 */
public interface ItemModel extends BaseCallback {
}
