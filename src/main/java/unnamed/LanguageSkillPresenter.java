/*
 * Supplies language-skill data to its view: a local autocomplete list of language levels, a paged
 * per-user list of skills loaded from UserControllerApi, and network calls that add, update or
 * remove a skill. The two list objects are cached in fields and reused across calls. The network
 * observables subscribe on the io scheduler, and the add and remove calls deliver on uiScheduler
 * after unwrapping the response body's data.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.caldario.shaludeh.data.network.api.UserControllerApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import retrofit2.Response;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class LanguageSkillPresenter<v extends LanguageSkillMvpView> extends BasePresenter<v> implements LanguageSkillsView<v> {

    public PagedLoader<String, LanguageSkill> languageSkills;
    public SuggestionList<AutoCompleteResult, CharSequence> languageSkillsSource;
    @Inject
    public Activity activity;

    @Inject
    public LanguageSkillPresenter(Repository repository, CompositeDisposable compositeDisposable,
                                  DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager, LoadMode.LOAD_ONCE);
    }

    @Override
    public SuggestionList<AutoCompleteResult, CharSequence> getLanguageLevels() {
        // Built on every call, but only the first call's list is captured, because the anonymous
        // source is created once and then returned from the cache.
        final List<LanguageLevel> languageLevelsList = Arrays.asList(LanguageLevel.values());
        if (languageSkillsSource == null) {
            languageSkillsSource = new SuggestionList<AutoCompleteResult, CharSequence>(10) {
                public CharSequence query;

                @Override
                public void load(Emitter<AutoCompleteResult> emitter) {
                    ArrayList<AutoCompleteResult> results = new ArrayList<>();


                    // A non-empty query keeps only the level names that TextUtil.matches accepts,
                    // and an empty or null query lists every level.
                    if (!TextUtils.isEmpty(query)) {
                        for (LanguageLevel languageLevel : languageLevelsList) {
                            String name = languageLevel.name;
                            if (TextUtil.matches(name, query)) {
                                results.add(AutoCompleteResult.builder().title(name).build());
                            }
                        }
                    } else {
                        for (LanguageLevel languageLevel : languageLevelsList) {
                            results.add(AutoCompleteResult.builder().title(languageLevel.name).build());
                        }
                    }

                    // All results are emitted as one batch before the emitter completes, so each
                    // load yields a single list.
                    emitter.emit(results);
                    emitter.complete();
                }

                @Override
                public void setQuery(CharSequence charSequence) {
                    // The query is stored before refresh() is called, so load sees the new value
                    // if refresh() reloads.
                    query = charSequence;
                    refresh();
                }
            };
        }
        return languageSkillsSource;

    }

    @Override
    public PagedLoader<String, LanguageSkill> getLanguageSkills() {
        // Stays null until getLanguageSkillsFor builds the list.
        return languageSkills;
    }



    @Override
    public Observable<LanguageSkill> addUpdateLanguageSkill(LanguageSkill languageSkill) {
        // Uses NET_ONLY, calls subscribeOn(Schedulers.io()), observes on uiScheduler, then unwraps to the response's
        // data.
        return fetch(getApi(UserControllerApi.class).addUpdateLanguageSkill(languageSkill),
          FetchPolicy.NET_ONLY).subscribeOn(Schedulers.io()).observeOn(uiScheduler())
          .map(Response::body)
          .map(ApiResponse::getData);
    }



    @Override
    public void clearSelection() {
        super.clearSelection();
    }

    @Override
    public PagedLoader<String, LanguageSkill> getLanguageSkillsFor(final BaseUser user) {
        // Built with the given user's id and reused while later calls pass that same user;
        // a different user gets a new list.
        if (languageSkills == null || !TextUtils.equals(languageSkills.getRequest(), user.getId())) {
            // The loader's request is the user id. Each page fetch calls getLanguageSkills with
            // that id and the query, page and size, subscribes on io and maps the result to its
            // content. Unlike the add and remove calls, no observeOn is applied here.
            languageSkills = new PagedLoader<>(user.getId(), (userId, query, page, size) ->
              request(getApi(UserControllerApi.class).getLanguageSkills(userId, query, page, size, null), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .map(PagedLoader.<LanguageSkill>content()));
        }

        return languageSkills;
    }

    @Override
    public Observable<Boolean> removeLangauageSkill(String id) {
        // Follows the same network-only pipeline as addUpdateLanguageSkill and yields the response
        // data as the Boolean result.
        return fetch(getApi(UserControllerApi.class).removeLangauageSkill(id),
          FetchPolicy.NET_ONLY)
          .subscribeOn(Schedulers.io()).observeOn(uiScheduler())
          .map(Response::body)
          .map(ApiResponse::getData);
    }
}
