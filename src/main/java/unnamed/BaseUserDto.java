package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The signed-in user as the toolbar shows it.
 */
public class BaseUserDto implements Serializable {

    @SerializedName("username")
    public String username;
    @SerializedName("avatar")
    public String avatar;

    public BaseUserDto() {
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUsername() {
        return username;
    }

}
