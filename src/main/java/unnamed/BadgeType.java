package unnamed;

/**
 * The badge drawn on an avatar; value is the aiv_badgeType attribute's number.
 */
public enum BadgeType {
    NONE(0),
    BRONZE(1),
    SILVER(2),
    GOLD(3);

    public final int value;

    BadgeType(int value) {
        this.value = value;
    }

    /**
     * The badge with the given attribute value; an unknown value gives NONE.
     */
    public static BadgeType fromValue(int value) {
        for (BadgeType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return NONE;
    }

    /**
     * The badge for a profile's earned badge; none gives NONE.
     */
    public static BadgeType fromAuthorBadge(AvatarType avatarType) {
        if (avatarType == null) {
            return NONE;
        }
        return valueOf(avatarType.name());
    }
}
