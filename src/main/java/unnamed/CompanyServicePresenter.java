/*
 * Presents a company's services: it pages search results from the company API, adds a service
 * after optionally uploading one image for it, and removes services. Searches go through one
 * ApiPageLoader that is created on the first non-empty query and then reused. Adding a service
 * reports the server's boolean result through a PublishSubject returned to the caller, with a
 * success toast on the injected activity when the result is true. Removal returns the unwrapped
 * boolean as an Observable. Every network call runs through execute in network-only mode.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.caldario.shaludeh.data.network.api.CompanyApi;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import retrofit2.Response;

public class CompanyServicePresenter<V extends PrimaryHandler> extends BasePresenter<V>
        implements ServiceRegistry<V> {

    /**
     * Number of items requested per page by the search loader.
     */
    public static final int PAGE_SIZE = 20;

    /**
     * Created once by findServices and then kept; stays null until a non-empty query arrives.
     */
    public ApiPageLoader<ServiceInfo> servicesRequest;

    @Inject
    public Activity activity;

    @Inject
    public CompanyServicePresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager, BasePresenter.LoadMode.IGNORE);
    }

    @Override
    public ApiPageLoader<ServiceInfo> findServices(String query) {
        // Returns null until called with a non-empty query; once set, the loader keeps its first
        // query and later queries are not applied.
        if (servicesRequest == null && !TextUtils.isEmpty(query)) {
            // The lambda fetches one page by passing the page number and size to getServices, with
            // the other arguments left null.
            servicesRequest = new ApiPageLoader<>(this, PAGE_SIZE, (page, size) ->
                    getService(CompanyApi.class).getServices(query, null, page, size, null));
        }

        return servicesRequest;
    }

    @Override
    public Observable<Boolean> attachService(ServiceDTO service, String imagePath) {
        // A PublishSubject does not replay, so the caller must subscribe to the returned subject
        // before the request finishes to receive its result or error.
        PublishSubject<Boolean> subject = PublishSubject.create();
        //  if no image is selected, simply call the server
        if (TextUtils.isEmpty(imagePath)) {
            addDisposable(execute(getService(CompanyApi.class).addService(service), NetworkMode.NET_ONLY)
                    .observeOn(getScheduler())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(Response::body)
                    .subscribe(body -> {
                        Boolean value = body.getData() ;
                        // A false result is still emitted, but only true shows the success toast.
                        if (value){
                            DialogManager.ToastHelper.showMessageWithType(activity, "خدمات با موفقیت ثبت شد", Toast.LENGTH_SHORT, DialogManager.ToastType.SUCCESS);
                            subject.onNext(value);

                        } else
                            subject.onNext(value) ;
                    }, throwable -> {
                        throwable.printStackTrace();
                        subject.onError(throwable);
                    }));

        }
        else {
            // The image is uploaded first; the service is sent only after the upload returns a
            // non-empty URL.
            addDisposable(getUploader().uploadFile(new File(imagePath))
                    .getUploadObservable()
                    .observeOn(getScheduler())
                    .subscribeOn(Schedulers.io())
                    .subscribe(uploadResponse -> {
                        if (uploadResponse != null) {
                            String imageUrl = uploadResponse.getUrl();
                            if (!TextUtils.isEmpty(imageUrl)) {
                                ArrayList<String> images = new ArrayList<>() ;
                                images.add(imageUrl);
                                // Replaces any images already on the service with a one-element
                                // list holding the uploaded URL.
                                service.setImages(images);
                                addDisposable(execute(getService(CompanyApi.class).addService(service), NetworkMode.NET_ONLY)
                                        .observeOn(getScheduler())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .map(Response::body)
                                        .subscribe(body -> {
                                            Boolean value = body.getData();
                                            if (value){
                                                DialogManager.ToastHelper.showMessageWithType(activity,
                                                        "خدمات با موفقیت ثبت شد" ,
                                                        Toast.LENGTH_SHORT,
                                                        DialogManager.ToastType.SUCCESS) ;
                                                subject.onNext(value);

                                            } else
                                                subject.onNext(value);
                                        } , throwable -> {
                                            throwable.printStackTrace();
                                            subject.onError(throwable);
                                        }));

                            }
                        }
                    }, throwable -> {
                        // An upload failure ends the subject with that error, and no service is
                        // added.
                        throwable.printStackTrace();
                        subject.onError(throwable);
                    }));
        }

        return subject ;
    }

    @Override
    public List<String> getAllowedTypes() {
        return ImageTypes.ACCEPTED;
    }

    @Override
    public void clearSelection() {
        super.clearSelection();
    }

    @Override
    public Observable<Boolean> removeService(ServiceRemoveDto serviceRemoveDto) {
        // Unwraps the response to its body and then to the body's data, so subscribers get only
        // the boolean.
        return execute(getService(CompanyApi.class).removeService(serviceRemoveDto),
                NetworkMode.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(getScheduler())
                .map(Response::body)
                .map(ApiResponse::getData) ;
    }

}
