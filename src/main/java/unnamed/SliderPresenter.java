package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.caldario.shaludeh.data.network.api.MainSliderControllerApi;

import java.util.List;

import javax.inject.Inject;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class SliderPresenter<V extends  SliderMvpView> extends BasePresenter<V> implements SliderMvpPresenter<V> {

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
       // Items without a link do nothing on click.
       if(item==null||TextUtils.isEmpty(item.getLink()))
           return;

        AppUtils.openLink(activity,item.getLink(),"");


    }

    @Override
    public void onViewReady() {
        super.onViewReady();
    }

    @Override
    public String getBadgeTitle() {
        // With no stored count, title keeps its previous value. A zero count clears it.
        BadgeCount badgeCount=getStore().read(AppConfigStore.waitingCount);
        if(badgeCount!=null){
            title=badgeCount.getCount()>0?String.valueOf(badgeCount.getCount()):"";
        }

        // Never returns null; the fallback is an empty string.
        return !TextUtils.isEmpty(title)?title:"" ;
    }

    @Override
    public Observable<List<ImageItem>> getSliderItems(){
        // The request always goes to the network. The response body is unwrapped before the
        // lifecycle transformer is applied, and then reduced to its item list.
        return request(createApi(MainSliderControllerApi.class)
                .getSlider(""
                        , 1
                        , 1000
                        , null)
                , FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .map((ApiResponse::getBody))
                .compose(lifecycleTransformer())
                .map((PagedApiResponse::getItems));



    }
}
