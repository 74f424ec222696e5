package unnamed;

public enum RevealMode {
    FROMCLICK
}
