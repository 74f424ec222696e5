package unnamed;

/**
 * The company profile screens (FragmentCompanyProfile, CompanyCompleteProfileActivity) as their
 * presenter sees them.
 */
public interface CompanyProfileView extends BaseCallback {
}
