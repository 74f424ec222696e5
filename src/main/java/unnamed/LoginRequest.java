package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The body sent to log in or verify a login.
 */
public class LoginRequest implements Serializable {

    @SerializedName("username")
    public String username;
    @SerializedName("password")
    public String password;
    @SerializedName("code")
    public String code;

    public LoginRequest() {
    }

}
