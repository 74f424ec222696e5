package unnamed;

import java.util.List;

import io.reactivex.Observable;

/**
 * What the edit-profile screen asks of its presenter: suggestions for job, industry and province,
 * the username check, the image upload and saving the profile.
 */
public interface CompleteProfileMvpPresenter<V extends CompleteProfileView> extends MvpPresenter<V>, ProfileViewContract<V> {

    PagedLoader<Object, AutoCompleteResult> getJobLoader();

    SuggestionList<AutoCompleteResult, CharSequence> getIndustryCategoryLoader();

    SuggestionList<AutoCompleteResult, CharSequence> getProvinceLoader();

    void selectProvince(Province province);

    Observable<Boolean> checkUsername(String username);

    List<String> getAllowedImageTypes();

    Observable<UploadResponse> uploadImage(boolean wallpaper, AnalyticsEventBuilder profile);

    Observable<AnalyticsEventBuilder> submitProfile(Attachment avatar, CompleteProfileRequest request, AnalyticsEventBuilder profile);
}
