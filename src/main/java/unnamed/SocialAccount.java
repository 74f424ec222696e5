package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A social network account linked to a user.
 */
public class SocialAccount implements Serializable {

    @SerializedName("type")
    public SocialType type;
    @SerializedName("username")
    public String username;

    public SocialAccount() {
    }

    public SocialType getType() {
        return type;
    }

}
