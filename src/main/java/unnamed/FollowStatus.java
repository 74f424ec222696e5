package unnamed;

/**
 * Whether the user follows a profile.
 */
public enum FollowStatus {
    NOTFOLLOWING,
    FOLLOWING,
    REQUESTED,
    REQUESTED_INCOMMING,
    REQUESTED_OUTGOING
}
