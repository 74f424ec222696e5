package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The answer to a login: the access token and the signed-in user (or the profile switched to).
 */
public class AuthToken implements Serializable {

    @SerializedName("token")
    public String token;
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("firstName")
    public String firstName;
    @SerializedName("lastName")
    public String lastName;
    @SerializedName("username")
    public String username;
    @SerializedName("title")
    public String title;
    @SerializedName("bio")
    public String bio;
    @SerializedName("referCode")
    public String referCode;
    @SerializedName("status")
    public UserStatus status;
    @SerializedName("type")
    public UserType type;
    @SerializedName("avatar")
    public Avatar avatar;
    @SerializedName("avatarType")
    public AvatarType avatarType;
    @SerializedName("complete")
    public boolean complete;
    @SerializedName("emailVerified")
    public boolean emailVerified;
    @SerializedName("phoneVerified")
    public boolean phoneVerified;

    public AuthToken() {
    }

    public Avatar getAvatar() {
        return avatar;
    }

    public AvatarType getAvatarType() {
        return avatarType;
    }

    public String getBio() {
        return bio;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getId() {
        return id;
    }

    public String getLastName() {
        return lastName;
    }

    public String getName() {
        return name;
    }

    public String getReferCode() {
        return referCode;
    }

    public UserStatus getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getToken() {
        return token;
    }

    public String getUsername() {
        return username;
    }

    public boolean isComplete() {
        return complete;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public boolean isPhoneVerified() {
        return phoneVerified;
    }

}
