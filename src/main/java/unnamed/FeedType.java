package unnamed;

public enum FeedType {
    CONNECTION_SUGGESTION,
    FOLLOW_SUGGESTION,
    NEWS,
    POST,
    PROJECT_POST,
    SURVEY
}
