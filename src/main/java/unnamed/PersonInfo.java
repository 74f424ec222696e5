package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A profile as the profile API returns it, with the account it belongs to.
 */
public class PersonInfo extends BaseUser implements Serializable {

    @SerializedName("user")
    public BaseUser user;

    public PersonInfo() {
    }

    public static PersonInfoBuilder builder() {
        return new PersonInfoBuilder();
    }

    public static class PersonInfoBuilder extends BaseUser.BaseUserBuilder {

        public PersonInfoBuilder() {
            super(new PersonInfo());
        }

        public PersonInfoBuilder setName(String name) {
            ((PersonInfo) value).name = name;
            return this;
        }

        public PersonInfoBuilder setSubtitle(String subtitle) {
            ((PersonInfo) value).subtitle = subtitle;
            return this;
        }

        public PersonInfoBuilder setType(UserType type) {
            ((PersonInfo) value).type = type;
            return this;
        }

        public PersonInfoBuilder setUser(BaseUser user) {
            ((PersonInfo) value).user = user;
            return this;
        }

        public PersonInfoBuilder setAvatar(Avatar avatar) {
            ((PersonInfo) value).avatar = avatar;
            return this;
        }

        public PersonInfoBuilder setAvatarType(AvatarType avatarType) {
            ((PersonInfo) value).avatarType = avatarType;
            return this;
        }

        public PersonInfoBuilder setUserType(UserType type) {
            ((PersonInfo) value).type = type;
            return this;
        }

        public PersonInfo build() {
            return (PersonInfo) value;
        }
    }
}
