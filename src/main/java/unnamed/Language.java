package unnamed;

public enum Language {
    FA
}
