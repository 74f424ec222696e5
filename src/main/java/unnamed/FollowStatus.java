package unnamed;

/**
 * Whether the user follows a profile.
 */
public enum FollowStatus {
    NOTFOLLOWING,
    FOLLOWING,
    REQUESTED
}
