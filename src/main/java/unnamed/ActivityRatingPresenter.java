/*
 * Sends a rating from the current user through the user activity API and emits the server's
 * boolean result; submitRating makes the same call as rate.
 */
package unnamed;

import android.app.Activity;

import com.caldario.shaludeh.data.network.api.UserActivityControllerApi;

import javax.inject.Inject;
import retrofit2.Response;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class ActivityRatingPresenter<V extends FollowersMvpView> extends BasePresenter<V> implements RatingView<V> {

    @Inject
    public Activity activity;

    @Inject
    public ActivityRatingPresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager, BasePresenter.LoadMode.IGNORE);
    }

    @Override
    public Observable<Boolean> rate(Rating rating) {
        // Stamps the rating with the current user's id before sending, so a user must be available
        // at this point.
        rating.setRatingProviderId(getUser().getUserId());

        // This is a network-only request on the io scheduler. The body is unwrapped, passed
        // through the base transformer, then reduced to its data.
        return request(getApi(UserActivityControllerApi.class).addRating(rating), FetchPolicy.NET_ONLY).subscribeOn(Schedulers.io())
                .map(Response::body).compose(applyTransformer()).map(ApiResponse::getData);
    }

    @Override
    public Observable<Boolean> submitRating(Rating rating) {
        return rate(rating);
    }

    @Override
    public void detach() {
        super.detach();
    }

}
