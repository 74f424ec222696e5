package unnamed;

import java.util.List;

import io.reactivex.Observable;

/**
 * What the portfolio screen, its dialog and its grid adapter ask of their presenter.
 */
public interface PortfolioItemMvpPresenter<V extends PortfolioItemView> extends MvpPresenter<V>, ProfileViewContract<V> {

    PagedLoader<String, PortfolioItem> getPortfolioLoader(String userId);

    boolean isOwnProfile(BaseUser user);

    List<String> getUploadConfig();

    Observable<Boolean> savePortfolioItem(boolean editMode, PortfolioItemRequest request, String imagePath);

    Observable<Boolean> removePortfolioItem(PortfolioItemRemoveRequest request);
}
