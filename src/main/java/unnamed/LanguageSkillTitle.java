package unnamed;

/**
 * The languages offered for a language skill, with their Persian names; any other language is
 * OTHER and carries its own name in the skill's otherTitle.
 */
public enum LanguageSkillTitle {
    ENGLISH("انگلیسی"),
    ARABIC("عربی"),
    FRENCH("فرانسوی"),
    GERMAN("آلمانی"),
    TURKISH("ترکی"),
    RUSSIAN("روسی"),
    SPANISH("اسپانیایی"),
    CHINESE("چینی"),
    OTHER("سایر");

    public final String title;

    LanguageSkillTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The language with the given Persian name; any name not in the list is OTHER.
     */
    public static LanguageSkillTitle getEnumFromName(String name) {
        for (LanguageSkillTitle value : values()) {
            if (value.title.equals(name == null ? null : name.trim())) {
                return value;
            }
        }
        return OTHER;
    }
}
