package unnamed;

public enum Platform {
    ANDROID
}
