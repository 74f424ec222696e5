package unnamed;

public enum ContactProvider {
    GOOGLE
}
