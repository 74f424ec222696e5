package unnamed;

public enum RevealType {
    FROMCLICK
}
