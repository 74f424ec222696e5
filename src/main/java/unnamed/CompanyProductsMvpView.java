package unnamed;

/**
 * The company products screen (CompanyProductsActivity) as its presenter sees it.
 */
public interface CompanyProductsMvpView extends BaseCallback {
}
