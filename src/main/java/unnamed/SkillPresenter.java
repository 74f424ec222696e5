package unnamed;

import android.text.TextUtils;

import com.caldario.shaludeh.data.network.api.UserControllerApi;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * A user's skills: the list, and adding, renaming and removing the signed-in user's skills.
 */
public class SkillPresenter<V extends SkillView> extends BasePresenter<V> implements SkillMvpPresenter<V> {

    public PagedLoader<String, Skill> skillLoader;

    @Inject
    public SkillPresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager);
    }

    @Override
    public PagedLoader<String, Skill> getSkillLoader(String userId) {
        if (skillLoader == null) {
            skillLoader = new PagedLoader<>(userId, (user, query, page, size) ->
                    request(getApi(UserControllerApi.class).getSkills(user, query, page, size, null), FetchPolicy.NET_ONLY)
                            .subscribeOn(Schedulers.io())
                            .map(PagedLoader.<Skill>content()));
        } else if (!TextUtils.equals(skillLoader.getRequest(), userId)) {
            skillLoader.setRequest(userId);
        }
        return skillLoader;
    }

    @Override
    public boolean isOwnProfile(BaseUser user) {
        return isCurrentUser(user);
    }

    @Override
    public Observable<Boolean> saveSkill(String skillId, String title) {
        SkillRequest request = new SkillRequest();
        request.id = skillId;
        request.title = title;
        UserControllerApi api = getApi(UserControllerApi.class);
        return request(TextUtils.isEmpty(skillId) ? api.addSkill(request) : api.updateSkill(request), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .compose(getTransformer())
                .map(response -> response.body() != null && Boolean.TRUE.equals(response.body().getData()));
    }

    @Override
    public Observable<Boolean> removeSkill(Skill skill) {
        return request(getApi(UserControllerApi.class).removeSkill(skill.getObjectId()), FetchPolicy.NET_ONLY)
                .subscribeOn(Schedulers.io())
                .compose(getTransformer())
                .map(response -> response.body() != null && Boolean.TRUE.equals(response.body().getData()));
    }
}
