package unnamed;

import io.reactivex.Observable;

/**
 * Lists a user's skills and adds, edits and removes the signed-in user's own.
 */
public interface SkillMvpPresenter<V extends SkillView> extends MvpPresenter<V>, ProfileViewContract<V> {

    PagedLoader<String, Skill> getSkillLoader(String userId);

    boolean isOwnProfile(BaseUser user);

    /** A skill without an id is added; one with an id gets the new title. */
    Observable<Boolean> saveSkill(String skillId, String title);

    Observable<Boolean> removeSkill(Skill skill);
}
