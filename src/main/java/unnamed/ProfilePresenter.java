/*
 * Presenter for completing a user profile. It supplies two suggestion lists filtered locally from
 * lists held by the data manager, a paged job lookup and a username availability check, and it
 * submits the profile. The suggestion lists and the job loader are created on first request and
 * then reused. Submission can upload an avatar first and then sends the request. When the reply
 * carries an access token, it rewrites the stored token, the company record and the
 * manageable-profile list and posts a refresh event. When the server accepts, it copies the
 * request into the user and persists it.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.caldario.shaludeh.data.network.api.AutoCompleteControllerApi;
import com.caldario.shaludeh.data.network.api.UserAccountControllerApi;
import com.caldario.shaludeh.data.network.api.UserControllerApi;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import retrofit2.Response;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;

public class ProfilePresenter<V extends CompleteProfileFlipMvpView> extends BasePresenter<V>

  implements PostListView<V> {


  @Inject
  public ProfilePresenter(Repository repository, CompositeDisposable compositeDisposable,
                          DataManager2 dataManager) {

    super(repository, compositeDisposable, dataManager, LoadMode.IGNORE);
  }

  /**
   * This field is injected after construction, so it is unset while the constructor runs.
   */
  @Inject
  public Activity activity;


  public SuggestionList<AutoCompleteResult, CharSequence> cityAutoComplete;


  @Override
  public SuggestionList<AutoCompleteResult, CharSequence> observeTitle() {

    // Built only once. The industry list is read from the data manager at this point and captured,
    // so later changes to the stored list are not seen by this suggestion list.
    if (cityAutoComplete == null) {

      List<IndustryCategory> industries = getDataManager().getValue(AppConfigStore.industryCategoryList);

      cityAutoComplete = new SuggestionList<AutoCompleteResult, CharSequence>(10) {

        public CharSequence query;

        @Override
        public void load(Emitter<AutoCompleteResult> callback) {

          List<AutoCompleteResult> results = new ArrayList<>();

          // With no stored industries, the load completes without emitting, so subscribers get no
          // result list.
          if (industries == null) {
            callback.complete();
            return;
          }


          // An empty or null query lists every industry. Otherwise only titles that contain the
          // query match, case-sensitively. For example, "Eng" matches "Engineering" but not
          // "engineering".
          if (!TextUtils.isEmpty(query)) {
            for (IndustryCategory c : industries) {
              if (c.getTitle().contains(query)) {
                results.add(AutoCompleteResult.builder().setId(c.getId()).setTitle(c.getTitle()).setName(c.getName()).build());
              }
            }
          } else {
            for (IndustryCategory c : industries) {
              results.add(AutoCompleteResult.builder().setId(c.getId()).setTitle(c.getTitle()).setName(c.getName()).build());
            }
          }

          callback.emit(results);
          callback.complete();
        }

        @Override
        public void setQuery(CharSequence query) {

          // The query is set before refresh() is called, so anything refresh runs sees the new
          // value.
          this.query = query;
          refresh();
        }
      };
    }

    return cityAutoComplete;
  }


  public SuggestionList<AutoCompleteResult, CharSequence> regionAutoComplete;

  @Override
  public SuggestionList<AutoCompleteResult, CharSequence> observeSubtitle() {

    if (regionAutoComplete == null) {

      // Uses the same lazy, read-once pattern over provinces, but matching goes through
      // TextUtil.contains instead of String.contains.
      List<Province> provinces = getDataManager().getValue(AppConfigStore.provinceList);

      regionAutoComplete = new SuggestionList<AutoCompleteResult, CharSequence>(10) {

        public CharSequence query;

        @Override
        public void load(Emitter<AutoCompleteResult> callback) {

          List<AutoCompleteResult> results = new ArrayList<>();

          if (provinces == null) {
            callback.complete();
            return;
          }


          if (!TextUtils.isEmpty(query)) {
            for (Province c : provinces) {
              if (TextUtil.contains(c.getTitle(), query)) {
                results.add(AutoCompleteResult.builder().setId(c.getId()).setTitle(c.getTitle()).setName(c.getName()).build());
              }
            }
          } else {
            for (Province c : provinces) {
              results.add(AutoCompleteResult.builder().setId(c.getId()).setTitle(c.getTitle()).setName(c.getName()).build());
            }
          }

          callback.emit(results);
          callback.complete();
        }

        @Override
        public void setQuery(CharSequence query) {

          this.query = query;
          refresh();
        }
      };
    }

    return regionAutoComplete;
  }

  @Override
  public Observable<Boolean> observeStatus(String name) {

    // Asks the server whether the name is free, always from the network. The call is subscribed on
    // the io scheduler and its result is delivered on the Android main thread. The HTTP body is
    // then unwrapped to its data flag.
    return applyFetchPolicy(
        getApi(UserAccountControllerApi.class)
            .isUsernameFree(
                UsernameCheckRequest.builder()
                    .setUsername(name)
                    .build()
            ),
        FetchPolicy.NET_ONLY
    ).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map(Response::body)
        .map(ApiResponse::getData)
        .compose(this.getTransformer());
  }

  @Override
  public void clearSelection() {
    super.clearSelection();
  }


  @Override
  public Observable<User> submitRequest(Attachment attachment, CompleteProfileRequest request, User user) {

    // A non-empty attachment path means the avatar is uploaded first, and its URL is put into the
    // request before the profile call.
    if (!TextUtils.isEmpty(attachment.getPath())) {

      return getDataManager()
          .uploadFile(new File(attachment.getPath()))
          .getUploadObservable()
          .observeOn(mainThread())
          .subscribeOn(Schedulers.io())
          .flatMap(uploadResponse -> {

            // This changes the caller's request object, so the uploaded URL stays on it after this
            // runs.
            request.setAvatarUrl(uploadResponse.getUrl());

            // Everything after observeOn(mainThread()) runs on that scheduler: the store writes,
            // the event post and the user update. subscribeOn moves the subscription itself onto
            // io.
            return applyFetchPolicy(
                getApi(UserControllerApi.class)
                    .userCompleteProfile(request),
                FetchPolicy.NET_ONLY
            ).observeOn(mainThread())
                .subscribeOn(Schedulers.io())
                .map(Response::body)
                .doOnNext(apiResponse -> {
                  // Only a reply with a non-empty access token refreshes the stored session data.
                  // Without one, the stored token, company and list stay as they were.
                  if (!TextUtils.isEmpty(apiResponse.getAccessToken())) {
                    getDataManager().putValue(AppConfigStore.accessToken, apiResponse.getAccessToken());
                    BaseUser company = getDataManager().getValue(AppConfigStore.company);
                    company.setFullName(request.getFirstName() + " " + request.getLastName());
                    company.setStatusText(request.getStatusText() != null ? request.getStatusText() : "");
                    company.setUsername(request.getUsername() != null ? request.getUsername() : "");
                    company.setAvatar(Avatar.builder().setUrl(uploadResponse.getUrl()).build());
                    getDataManager().putValue(AppConfigStore.company, company);

                    List<BaseUser> manageableProfiles = getDataManager().getValue(AppConfigStore.manageableProfileList);

                    // The company entry is replaced in place only if the list already holds an
                    // equal entry. The refresh event below is posted either way, possibly with a
                    // null list.
                    if (manageableProfiles != null && manageableProfiles.contains(company)) {

                      manageableProfiles.set(manageableProfiles.indexOf(company), company);

                      getDataManager().putValue(AppConfigStore.manageableProfileList, manageableProfiles);
                    }

                    EventBus.getDefault().post(new ManagableListRefreshedEvent(manageableProfiles));
                  }
                })
                .map(ApiResponse::getData)
                .flatMap(accepted -> {


                  // accepted is the unwrapped data flag. A false value turns the stream into an
                  // error, so subscribers never receive a user.
                  if (accepted) {
                    user.setUsername(request.getUsername());
                    user.setLastName(request.getLastName());
                    user.setFirstName(request.getFirstName());
                    user.setFullName(request.getFirstName() + " " + request.getLastName());
                    user.setStatusText(request.getStatusText());
                    user.setAvatarUrl(request.getAvatarUrl());
                    // This second call overrides the first with the uploaded URL, which the
                    // request also carries at this point.
                    user.setAvatarUrl(uploadResponse.getUrl());
                    getDataManager().putValue(AppConfigStore.user, user);
                    return (Observable.just(user));
                  } else {
                    return Observable.<User>error(new IllegalStateException("Profile completion was not accepted"));
                  }
                });
          });

    } else {


      // Without an attachment, the request goes out as given and the company avatar is taken from
      // the current user.
      return applyFetchPolicy(
          getApi(UserControllerApi.class)
              .userCompleteProfile(request),
          FetchPolicy.NET_ONLY
      ).observeOn(mainThread())
          .subscribeOn(Schedulers.io())
          .map(Response::body)
          .doOnNext(apiResponse -> {
            if (!TextUtils.isEmpty(apiResponse.getAccessToken())) {
              getDataManager().putValue(AppConfigStore.accessToken, apiResponse.getAccessToken());
              BaseUser company = getDataManager().getValue(AppConfigStore.company);
              company.setFullName(request.getFirstName() + " " + request.getLastName());
              company.setStatusText(request.getStatusText() != null ? request.getStatusText() : "");
              company.setUsername(request.getUsername() != null ? request.getUsername() : "");
              // The user's avatar URL is read before the accepted step updates the user, so the
              // company gets the user's previous avatar. An empty URL yields an Avatar built with
              // no URL.
              company.setAvatar(!TextUtils.isEmpty(user.getAvatarUrl()) ? Avatar.builder().setUrl(user.getAvatarUrl()).build() : Avatar.builder().build());
              getDataManager().putValue(AppConfigStore.company, company);

              List<BaseUser> manageableProfiles = getDataManager().getValue(AppConfigStore.manageableProfileList);

              if (manageableProfiles != null && manageableProfiles.contains(company)) {

                // Stores the entry re-read from the data manager after the put above, not the
                // local object.
                manageableProfiles.set(manageableProfiles.indexOf(company), getDataManager().getValue(AppConfigStore.company));

                getDataManager().putValue(AppConfigStore.manageableProfileList, manageableProfiles);
              }

              EventBus.getDefault().post(new ManagableListRefreshedEvent(manageableProfiles));
            }


          })
          .map(ApiResponse::getData)
          .flatMap(accepted -> {


            if (accepted) {
              user.setUsername(request.getUsername());
              user.setLastName(request.getLastName());
              user.setFirstName(request.getFirstName());
              user.setFullName(request.getFirstName() + " " + request.getLastName());
              user.setStatusText(request.getStatusText());
              user.setAvatarUrl(request.getAvatarUrl());
              // Turns a null or empty avatar URL from the request into an empty string before the
              // user is stored.
              user.setAvatarUrl(!TextUtils.isEmpty(user.getAvatarUrl()) ? user.getAvatarUrl() : "");
              getDataManager().putValue(AppConfigStore.user, user);
              // The download folder is cleared only on this branch, after the user has been
              // persisted.
              AppUtils.clearDownloadFolder();
              return (Observable.just(user));
            } else {
              return Observable.<User>error(new IllegalStateException("Profile completion was not accepted"));
            }
          });
    }

  }


  public PagedLoader<Object, AutoCompleteResult> jobSuggestions;

  @Override
  public PagedLoader<Object, AutoCompleteResult> observeItems() {


    if (jobSuggestions == null) {
      // Built only once. Each page load ignores the first argument and passes the query, page and
      // size to the job lookup. It fetches from the network only, on io, and extracts the content
      // list of the page.
      jobSuggestions = new PagedLoader<>(null, (unused, query, page, size) ->
          request(getApi(AutoCompleteControllerApi.class).getJobs(query, null, page, size, null), FetchPolicy.NET_ONLY)
              .subscribeOn(Schedulers.io())
              .map(PagedLoader.<AutoCompleteResult>content()));
    }
    return jobSuggestions;
  }
}
