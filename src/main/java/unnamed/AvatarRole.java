package unnamed;

/**
 * The kind of a ready-made avatar offered on the start screen.
 */
public enum AvatarRole {
    RANDOM_AVATAR_MAN,
    RANDOM_AVATAR_WOMAN
}
