package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A user or company profile as most APIs hand it: who it is, how it is shown.
 */
public class BaseUser extends BaseDto implements Serializable {

    @SerializedName("userId")
    public String userId;
    @SerializedName("companyId")
    public String companyId;
    @SerializedName("name")
    public String name;
    @SerializedName("fullName")
    public String fullName;
    @SerializedName("username")
    public String username;
    @SerializedName("title")
    public String title;
    @SerializedName("subtitle")
    public String subtitle;
    @SerializedName("email")
    public String email;
    @SerializedName("type")
    public UserType type;
    @SerializedName("avatar")
    public Avatar avatar;
    @SerializedName("avatarUrl")
    public String avatarUrl;
    @SerializedName("avatarThumbnail")
    public String avatarThumbnail;
    @SerializedName("avatarType")
    public AvatarType avatarType = AvatarType.NONE;
    @SerializedName("status")
    public String status;
    @SerializedName("statusText")
    public String statusText;
    @SerializedName("role")
    public String role;
    @SerializedName("verified")
    public boolean verified;
    @SerializedName("description")
    public String description;
    @SerializedName("image")
    public Avatar image;
    @SerializedName("logo")
    public String logo;

    public BaseUser() {
    }

    public Avatar getAvatar() {
        return avatar;
    }

    public AvatarType getAvatarType() {
        return avatarType;
    }

    /** The full name; a user mapped from a profile (AppUtils.mapToUser) carries it as name only. */
    public String getFullName() {
        return fullName != null ? fullName : name;
    }

    public String getName() {
        return name;
    }

    public String getRole() {
        return role;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public UserType getType() {
        return type;
    }

    public String getUserName() {
        return username;
    }

    public UserType getUserType() {
        return type;
    }

    public String getUsername() {
        return username;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setAvatar(Avatar avatar) {
        this.avatar = avatar;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserId() {
        return userId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getDescription() {
        return description;
    }

    public Avatar getImage() {
        return image;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getLogo() {
        return logo;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public BaseUser(String id, String name, UserType type, Avatar avatar, String username, String title, AvatarType avatarType) {
        super(id, null);
        this.name = name;
        this.type = type;
        this.avatar = avatar;
        this.username = username;
        this.title = title;
        this.avatarType = avatarType;
    }
    /**
     * The name to show: the full name, else the name, else the username.
     */
    public String getDisplayName() {
        if (fullName != null && !fullName.isEmpty()) {
            return fullName;
        }
        if (name != null && !name.isEmpty()) {
            return name;
        }
        return username;
    }

    public static BaseUserBuilder builder() {
        return new BaseUserBuilder();
    }

    public static class BaseUserBuilder {

        protected final BaseUser value;

        public BaseUserBuilder() {
            this(new BaseUser());
        }

        protected BaseUserBuilder(BaseUser value) {
            this.value = value;
        }

        public BaseUserBuilder companyId(String companyId) {
            value.companyId = companyId;
            return this;
        }

        public BaseUserBuilder id(String id) {
            value.id = id;
            return this;
        }

        public BaseUserBuilder name(String name) {
            value.name = name;
            return this;
        }

        public BaseUserBuilder setAvatar(Avatar avatar) {
            value.avatar = avatar;
            return this;
        }

        public BaseUserBuilder setUserType(UserType type) {
            value.type = type;
            return this;
        }

        public BaseUserBuilder type(UserType type) {
            value.type = type;
            return this;
        }

        public BaseUserBuilder userId(String userId) {
            value.userId = userId;
            return this;
        }

        public BaseUserBuilder userName(String username) {
            value.username = username;
            return this;
        }

        public BaseUserBuilder username(String username) {
            value.username = username;
            return this;
        }

        public BaseUserBuilder avatarType(AvatarType avatarType) {
            value.avatarType = avatarType;
            return this;
        }

        public BaseUserBuilder userType(UserType type) {
            value.type = type;
            return this;
        }

        public BaseUserBuilder setAvatarType(AvatarType avatarType) {
            value.avatarType = avatarType;
            return this;
        }

        public BaseUserBuilder title(String title) {
            value.title = title;
            return this;
        }

        public BaseUserBuilder avatar(Avatar avatar) {
            value.avatar = avatar;
            return this;
        }

        public BaseUserBuilder badgeType(AvatarType avatarType) {
            value.avatarType = avatarType;
            return this;
        }

        public BaseUserBuilder setName(String name) {
            value.name = name;
            return this;
        }

        public BaseUserBuilder statusText(String statusText) {
            value.statusText = statusText;
            return this;
        }

        public BaseUserBuilder setSubtitle(String subtitle) {
            value.subtitle = subtitle;
            return this;
        }

        public BaseUserBuilder setType(UserType type) {
            value.type = type;
            return this;
        }

        public BaseUserBuilder status(String status) {
            value.status = status;
            return this;
        }

        public BaseUserBuilder setId(String id) {
            value.id = id;
            return this;
        }

        public BaseUserBuilder setEmail(String email) {
            value.email = email;
            return this;
        }

        public BaseUserBuilder setFullName(String fullName) {
            value.fullName = fullName;
            return this;
        }

        public BaseUserBuilder setVerified(Boolean verified) {
            value.verified = verified;
            return this;
        }

        /**
         * Sets the avatar from its address alone.
         */
        public BaseUserBuilder avatar(String url) {
            value.avatar = Avatar.builder().url(url).build();
            return this;
        }
        public BaseUserBuilder setAvatarUrl(String url) {
            return avatar(url);
        }
        /** An account's state, kept by its name (e.g. ACTIVE). */
        public BaseUserBuilder status(UserStatus status) {
            value.status = status == null ? null : status.name();
            return this;
        }

        /** The small copy of the avatar, kept as the avatar's path (what avatar lists load). */
        public BaseUserBuilder setAvatarThumbnail(String thumbnailUrl) {
            if (value.avatar == null) {
                value.avatar = new Avatar();
            }
            value.avatar.path = thumbnailUrl;
            return this;
        }

        public BaseUser build() {
            return value;
        }
    }
}
