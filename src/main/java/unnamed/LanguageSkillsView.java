/*
 * Presenter contract for language skills: add or update and remove a skill as Observables, offer
 * level suggestions, and page skills, optionally for a given BaseUser.
 */
package unnamed;

import io.reactivex.Observable;

public interface LanguageSkillsView<v extends LanguageSkillMvpView> extends MvpPresenter<v>, ProfileViewContract<v> {

    Observable<LanguageSkill> addUpdateLanguageSkill(LanguageSkill skill);

    Observable<Boolean> removeLangauageSkill(String skillId);

    SuggestionList<AutoCompleteResult, CharSequence> getLanguageLevels();

    PagedLoader<String, LanguageSkill> getLanguageSkills();

    PagedLoader<String, LanguageSkill> getLanguageSkillsFor(BaseUser user);
}
