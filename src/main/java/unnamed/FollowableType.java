package unnamed;

/**
 * What a followable profile is.
 */
public enum FollowableType {
    USER,
    COMPANY,
    PROJECT
}
