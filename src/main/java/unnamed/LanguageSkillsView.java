package unnamed;

import io.reactivex.Observable;

/**
 * Language skill operations. Lookups return skills grouped under String keys, either as a whole or
 * for a given user.
 */
public interface LanguageSkillsView<v extends LanguageSkillsScreen> extends ProfileViewContract<v> {

    Observable<LanguageSkill> addUpdateLanguageSkill(LanguageSkill skill);

    Observable<Boolean> removeLangauageSkill(String skillId);

    ValueMapper<AutoCompleteResult, CharSequence> getLanguageLevels();

    Multimap<String, LanguageSkill> getLanguageSkills();

    Multimap<String, LanguageSkill> getLanguageSkillsFor(BaseUser user);
}
