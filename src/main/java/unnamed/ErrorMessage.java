package unnamed;

public enum ErrorMessage {
    LOGIN_FAILED
}
