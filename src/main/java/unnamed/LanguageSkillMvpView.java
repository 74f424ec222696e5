package unnamed;

/**
 * The language-skill screen as its presenter sees it.
 */
public interface LanguageSkillMvpView extends BaseCallback {
}
