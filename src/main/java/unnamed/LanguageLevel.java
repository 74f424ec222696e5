package unnamed;

/**
 * Level of a language skill; name is the Persian label shown and matched in lists.
 */
public enum LanguageLevel {
    ELEMENTARY("مقدماتی"),
    INTERMEDIATE("متوسط"),
    UPPER_INTERMEDIATE("بالاتر از متوسط"),
    ADVANCED("پیشرفته");

    public final String name;

    LanguageLevel(String name) {
        this.name = name;
    }
}
