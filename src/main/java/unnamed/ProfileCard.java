package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A profile shown as a card: name, picture, badge and what it is.
 */
public class ProfileCard implements Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("description")
    public String description;
    @SerializedName("imageUrl")
    public String imageUrl;
    @SerializedName("level")
    public String level;
    @SerializedName("badge")
    public BadgeType badge;
    @SerializedName("role")
    public UserType role;

    public ProfileCard() {
    }

    public String getAvatarUrl() {
        return imageUrl;
    }

    public BadgeType getBadge() {
        return badge;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public static ProfileCardBuilder builder() {
        return new ProfileCardBuilder();
    }

    public static class ProfileCardBuilder {

        protected final ProfileCard value;

        public ProfileCardBuilder() {
            this(new ProfileCard());
        }

        protected ProfileCardBuilder(ProfileCard value) {
            this.value = value;
        }

        public ProfileCardBuilder id(String id) {
            value.id = id;
            return this;
        }

        public ProfileCardBuilder name(String name) {
            value.name = name;
            return this;
        }

        public ProfileCardBuilder description(String description) {
            value.description = description;
            return this;
        }

        public ProfileCardBuilder imageUrl(String imageUrl) {
            value.imageUrl = imageUrl;
            return this;
        }

        public ProfileCardBuilder level(String level) {
            value.level = level;
            return this;
        }

        public ProfileCardBuilder badge(BadgeType badge) {
            value.badge = badge;
            return this;
        }

        public ProfileCardBuilder role(UserType role) {
            value.role = role;
            return this;
        }

        public ProfileCard build() {
            return value;
        }
    }
}
