package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A user's favorite profile or subject, as listed in auto-complete results.
 */
public class FavoriteItem extends BaseUser implements Serializable {

    @SerializedName("badge")
    public BadgeType badge;

    public FavoriteItem() {
    }

    public static FavoriteItemBuilder builder() {
        return new FavoriteItemBuilder();
    }

    public static class FavoriteItemBuilder extends BaseUser.BaseUserBuilder {

        public FavoriteItemBuilder() {
            super(new FavoriteItem());
        }

        public FavoriteItemBuilder fullName(String fullName) {
            ((FavoriteItem) value).fullName = fullName;
            return this;
        }

        public FavoriteItemBuilder name(String name) {
            ((FavoriteItem) value).name = name;
            return this;
        }

        public FavoriteItemBuilder avatar(Avatar avatar) {
            ((FavoriteItem) value).avatar = avatar;
            return this;
        }

        public FavoriteItemBuilder description(String description) {
            ((FavoriteItem) value).description = description;
            return this;
        }

        public FavoriteItemBuilder id(String id) {
            ((FavoriteItem) value).id = id;
            return this;
        }

        public FavoriteItemBuilder type(UserType type) {
            ((FavoriteItem) value).type = type;
            return this;
        }

        public FavoriteItemBuilder userType(UserType type) {
            ((FavoriteItem) value).type = type;
            return this;
        }

        public FavoriteItemBuilder badge(BadgeType badge) {
            ((FavoriteItem) value).badge = badge;
            return this;
        }

        public FavoriteItem build() {
            return (FavoriteItem) value;
        }
    }
}
