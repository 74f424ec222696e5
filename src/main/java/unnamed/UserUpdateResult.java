package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The answer to a username or password change: the new access token.
 */
public class UserUpdateResult implements Serializable {

    @SerializedName("token")
    public String token;

    public UserUpdateResult() {
    }

}
