package unnamed;

/**
 * The badge a profile has earned; Gson reads it from the constant's name.
 */
public enum AvatarType {
    NONE,
    BRONZE,
    SILVER,
    GOLD
}
