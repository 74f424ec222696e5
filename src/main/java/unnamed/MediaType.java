package unnamed;

public enum MediaType {
    IMAGE,
    VIDEO
}
