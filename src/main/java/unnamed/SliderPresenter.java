/*
 * Presenter that fetches slider images from the network, opens a tapped item's link, and formats a
 * waiting-count badge from the stored config.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.caldario.shaludeh.data.network.api.MainSliderControllerApi;

import java.util.List;

import javax.inject.Inject;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

public class SliderPresenter<V extends  HomeView> extends BasePresenter<V> implements HomeMvpPresenter<V> {

    @Inject
    public Activity activity;
    public String title;

    @Inject
    public SliderPresenter(Repository repository, CompositeDisposable compositeDisposable,
                           DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager, BasePresenter.LoadMode.RELOAD_ON_CONNECTED);
    }

    @Override
    public void onItemClick(ImageItem item) {
       // Items with no link are ignored, so tapping them does nothing.
       if(item==null||TextUtils.isEmpty(item.getLink()))
           return;

        AppUtils.openLink(activity,item.getLink(),"");


    }

    @Override
    public void onViewReady() {
        super.onViewReady();
    }

    /** A newly attached view is given the data at once (see onLoad). */
    @Override
    public void onAttach(V view) {
        super.onAttach(view);
        loaded = false;
        onViewReady();
    }

    /** The home screen builds its slider and tabs whenever the data is (re)loaded. */
    @Override
    public void onLoad() {
        if (view != null) view.onRefresh();
    }

    @Override
    public String getBadgeTitle() {
        // A positive count becomes its decimal text, so 3 gives "3", and zero or less gives an
        // empty string. When nothing is stored, title keeps whatever an earlier call set.
        BadgeCount badgeCount=getStore().read(AppConfigStore.waitingCount);
        if(badgeCount!=null){
            title=badgeCount.getCount()>0?String.valueOf(badgeCount.getCount()):"";
        }

        return !TextUtils.isEmpty(title)?title:"" ;
    }

    @Override
    public Observable<List<ImageItem>> getSliderItems(){
        // Calls getSlider with "", 0, 1000 and null under FetchPolicy.NET_ONLY on the io
        // scheduler. The Retrofit body is unwrapped, tied to the view lifecycle and reduced to its
        // item list. A null body turns into an error signal, because RxJava 2's map rejects null
        // results.
        return request(createApi(MainSliderControllerApi.class)
                .getSlider(""
                        , 0
                        , 1000
                        , null)
                , FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .map((Response::body))
                .compose(lifecycleTransformer())
                .map((PagedApiResponse::getItems));



    }
}
