package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A language the user knows, at a level; OTHER titles carry the language's name in otherTitle.
 */
public class LanguageSkill extends BaseDto implements Serializable {

    @SerializedName("title")
    public LanguageSkillTitle title;
    @SerializedName("otherTitle")
    public String otherTitle;
    @SerializedName("level")
    public LanguageLevel level;

    public LanguageSkill() {
    }

    public LanguageSkillTitle getLanguage() {
        return title;
    }

    public LanguageLevel getLevel() {
        return level;
    }

    public LanguageSkillTitle getTitle() {
        return title;
    }

    /**
     * The language's name: the listed Persian name, or the name the user typed for OTHER.
     */
    public String getLanguageName(LanguageSkillTitle language) {
        if (language == null) {
            return otherTitle != null ? otherTitle : "";
        }
        return language == LanguageSkillTitle.OTHER && otherTitle != null && !otherTitle.isEmpty() ? otherTitle : language.getTitle();
    }

    public String getDisplayTitle(LanguageSkillTitle language) {
        return getLanguageName(language);
    }

    public static LanguageSkillBuilder builder() {
        return new LanguageSkillBuilder();
    }

    public static class LanguageSkillBuilder {

        protected final LanguageSkill value;

        public LanguageSkillBuilder() {
            this(new LanguageSkill());
        }

        protected LanguageSkillBuilder(LanguageSkill value) {
            this.value = value;
        }

        public LanguageSkillBuilder level(LanguageLevel level) {
            value.level = level;
            return this;
        }

        public LanguageSkillBuilder title(LanguageSkillTitle title) {
            value.title = title;
            return this;
        }

        public LanguageSkillBuilder otherTitle(String otherTitle) {
            value.otherTitle = otherTitle;
            return this;
        }

        public LanguageSkill build() {
            return value;
        }
    }
}
