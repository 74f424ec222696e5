package unnamed;

import java.util.List;

import io.reactivex.Observable;

/**
 * Contract of the home screen: the slider's images and what a tap on one does, and the badge of
 * the job opportunities tab.
 */
public interface HomeMvpPresenter<V extends HomeView> extends MvpPresenter<V>, ProfileViewContract<V>,
        ImageSliderAdapter.OnImageClickListener {

    Observable<List<ImageItem>> getSliderItems();

    void onItemClick(ImageItem item);

    /** The number of waiting job opportunities as text, empty when there are none. */
    String getBadgeTitle();

    default Observable<List<ImageItem>> getSliderImages() {
        return getSliderItems();
    }

    default String getJobOpportunitiesBadge() {
        return getBadgeTitle();
    }

    @Override
    default void onImageClick(ImageItem imageItem) {
        onItemClick(imageItem);
    }
}
