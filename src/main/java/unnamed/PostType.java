package unnamed;

public enum PostType {
    NEWS,
    POST,
    PROJECT,
    SURVEY
}
