package unnamed;

import io.reactivex.Observable;

/**
 * The followers screen's presenter: rating a followee.
 */
public interface RatingView<V extends FollowersMvpView> extends MvpPresenter<V>, ProfileViewContract<V> {

    /** Sends the user's rating; emits whether the server took it. */
    Observable<Boolean> rate(Rating rating);

    /** The same as rate. */
    Observable<Boolean> submitRating(Rating rating);

    void detach();
}
