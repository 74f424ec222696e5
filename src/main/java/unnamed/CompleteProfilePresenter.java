package unnamed;

import android.text.TextUtils;

import com.caldario.shaludeh.data.network.api.AutoCompleteControllerApi;
import com.caldario.shaludeh.data.network.api.BaseUserController;
import com.caldario.shaludeh.data.network.api.UserAccountControllerApi;
import com.caldario.shaludeh.data.network.api.UserControllerApi;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

/**
 * Edits the signed-in user's personal information: names, username (checked with the server),
 * gender, job, industry, province, avatar and wallpaper.
 */
public class CompleteProfilePresenter<V extends CompleteProfileView> extends BasePresenter<V> implements CompleteProfileMvpPresenter<V> {

    /** The image files accepted for avatar and wallpaper. */
    public static final List<String> IMAGE_EXTENSIONS = Arrays.asList("jpg", "jpeg", "png");

    public PagedLoader<Object, AutoCompleteResult> jobLoader;
    public SuggestionList<AutoCompleteResult, CharSequence> industryCategoryLoader;
    public SuggestionList<AutoCompleteResult, CharSequence> provinceLoader;
    public Province selectedProvince;

    @Inject
    public CompleteProfilePresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager);
    }

    @Override
    public PagedLoader<Object, AutoCompleteResult> getJobLoader() {
        if (jobLoader == null) {
            jobLoader = new PagedLoader<>(null, (unused, query, page, size) ->
                    request(getApi(AutoCompleteControllerApi.class).getJobs(query, null, page, size, null), FetchPolicy.NET_ONLY)
                            .subscribeOn(Schedulers.io())
                            .map(PagedLoader.<AutoCompleteResult>content()));
        }
        return jobLoader;
    }

    /** The industry categories the session keeps, filtered by the typed text. */
    @Override
    public SuggestionList<AutoCompleteResult, CharSequence> getIndustryCategoryLoader() {
        if (industryCategoryLoader == null) {
            industryCategoryLoader = new SuggestionList<AutoCompleteResult, CharSequence>(100) {
                @Override
                public void load(Emitter<AutoCompleteResult> emitter) {
                    List<AutoCompleteResult> results = new ArrayList<>();
                    List<IndustryCategory> categories = getDataManager().getValue(AppConfigStore.industryCategoryList);
                    if (categories != null) {
                        for (IndustryCategory category : categories) {
                            if (TextUtils.isEmpty(getQuery()) || TextUtil.contains(category.getTitle(), getQuery())) {
                                results.add(AutoCompleteResult.builder().setId(category.getId())
                                        .setTitle(category.getTitle()).setName(category.getName()).build());
                            }
                        }
                    }
                    emitter.emit(results);
                    emitter.complete();
                }
            };
        }
        return industryCategoryLoader;
    }

    /** The provinces the session keeps, filtered by the typed text. */
    @Override
    public SuggestionList<AutoCompleteResult, CharSequence> getProvinceLoader() {
        if (provinceLoader == null) {
            provinceLoader = new SuggestionList<AutoCompleteResult, CharSequence>(100) {
                @Override
                public void load(Emitter<AutoCompleteResult> emitter) {
                    List<AutoCompleteResult> results = new ArrayList<>();
                    List<Province> provinces = getDataManager().getValue(AppConfigStore.provinceList);
                    if (provinces != null) {
                        for (Province province : provinces) {
                            String title = province.getTitle() != null ? province.getTitle() : province.getName();
                            if (TextUtils.isEmpty(getQuery()) || TextUtil.contains(title, getQuery())) {
                                results.add(AutoCompleteResult.builder().setId(province.getId())
                                        .setTitle(title).setName(province.getName()).build());
                            }
                        }
                    }
                    emitter.emit(results);
                    emitter.complete();
                }
            };
        }
        return provinceLoader;
    }

    @Override
    public void selectProvince(Province province) {
        selectedProvince = province;
    }

    /** Whether the username is still free on the server. */
    @Override
    public Observable<Boolean> checkUsername(String username) {
        return request(getApi(UserAccountControllerApi.class).isUsernameFree(UsernameCheckRequest.builder().username(username).build()), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .map(response -> response.body() != null && Boolean.TRUE.equals(response.body().getData()));
    }

    @Override
    public List<String> getAllowedImageTypes() {
        return IMAGE_EXTENSIONS;
    }

    /**
     * Uploads the picked image (the local path the screen put on the profile's avatar or
     * wallpaper), then makes it the profile's avatar or wallpaper. Emits the upload.
     */
    @Override
    public Observable<UploadResponse> uploadImage(boolean wallpaper, AnalyticsEventBuilder profile) {
        Avatar image = wallpaper ? profile.getWallpaper() : profile.getAvatar();
        if (image == null || TextUtils.isEmpty(image.getUrl())) {
            return Observable.error(new IllegalArgumentException("no image picked"));
        }
        return dataManager.uploadFile(new File(image.getUrl())).getUploadObservable()
                .subscribeOn(Schedulers.io())
                .flatMap(upload -> {
                    if (wallpaper) {
                        WallpaperRequest wallpaperRequest = WallpaperRequest.builder().fileId(upload.getId())
                                .userId(profile.getId() != null ? profile.getId() : profile.userId).build();
                        return request(getApi(BaseUserController.class).setWallpaper(wallpaperRequest), FetchPolicy.NET_ONLY)
                                .map(response -> upload);
                    }
                    return request(getApi(UserControllerApi.class).setAvatar(upload.getId()), FetchPolicy.NET_ONLY)
                            .map(response -> upload);
                })
                // a refused upload goes on with its status, which the screen reads (413: too large)
                .onErrorResumeNext((Throwable error) -> Observable.error(error instanceof HttpException
                        ? new ApiException(((HttpException) error).code(), error.getMessage()) : error))
                .compose(getTransformer());
    }

    /**
     * Uploads a newly picked avatar first (its address goes into the request), sends the profile,
     * and emits the profile with the sent names, username and gender.
     */
    @Override
    public Observable<AnalyticsEventBuilder> submitProfile(Attachment avatar, CompleteProfileRequest request, AnalyticsEventBuilder profile) {
        Observable<CompleteProfileRequest> prepared;
        if (avatar != null && !TextUtils.isEmpty(avatar.url) && new File(avatar.url).exists()) {
            prepared = dataManager.uploadFile(new File(avatar.url)).getUploadObservable()
                    .subscribeOn(Schedulers.io())
                    .map(upload -> {
                        request.setAvatarUrl(upload.getUrl());
                        return request;
                    });
        } else {
            prepared = Observable.just(request);
        }
        if (selectedProvince != null && TextUtils.isEmpty(request.getProvinceId())) {
            request.setProvinceId(selectedProvince.getId());
        }
        return prepared
                .flatMap(sent -> request(getApi(UserControllerApi.class).userCompleteProfile(sent), FetchPolicy.NET_ONLY))
                .subscribeOn(Schedulers.io())
                .compose(getTransformer())
                .map(response -> {
                    if (response.body() == null || !Boolean.TRUE.equals(response.body().getData())) {
                        throw new IllegalStateException("profile not saved");
                    }
                    return response;
                })
                .map(response -> {
                    profile.firstName = request.getFirstName();
                    profile.lastName = request.getLastName();
                    profile.name = profile.fullName = request.getFirstName() + " " + request.getLastName();
                    profile.gender = request.gender;
                    if (!TextUtils.isEmpty(request.getUsername())) profile.username = request.getUsername();
                    return profile;
                });
    }
}
