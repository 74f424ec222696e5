package unnamed;

public enum UserAgent {
    DESKTOP
}
