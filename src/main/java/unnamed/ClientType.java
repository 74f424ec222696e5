package unnamed;

public enum ClientType {
    ANDROID
}
