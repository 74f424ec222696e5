/*
 * Describes something a user can follow, with id, type, avatar, name and badge, built through the
 * Lombok builder on the constructor.
 */
package unnamed;

import java.io.Serializable;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@ToString
@Getter
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
public class Followable extends BaseModel implements Serializable {

    public String followableId;

    public FollowableType type;

    public String avatarUrl;

    public String name;

    public BadgeType badgeType;

    @Builder
    public Followable(String objectId, String followableId, FollowableType type, String avatarUrl, String name,
                      BadgeType badgeType) {
        super(objectId);
        this.followableId = followableId;
        this.type = type;
        this.avatarUrl = avatarUrl;
        this.name = name;
        this.badgeType = badgeType;
    }

    /**
     * Lombok's generated equals calls this, limiting equality to Followable and its subclasses.
     */
    @Override
    public boolean canEqual(Object other) {
        return other instanceof Followable;
    }

    /** Sample data calls the avatar an image and the badge type a badge. */
    public static class FollowableBuilder {
        /**
         * Sets the same field as avatarUrl, so whichever of the two runs last wins.
         */
        public FollowableBuilder imageUrl(String imageUrl) {
            this.avatarUrl = imageUrl;
            return this;
        }

        public FollowableBuilder badge(BadgeType badge) {
            this.badgeType = badge;
            return this;
        }
    }

}
