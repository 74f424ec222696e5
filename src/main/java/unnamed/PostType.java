package unnamed;

public enum PostType {
    NEWS,
    POST,
    SURVEY
}
