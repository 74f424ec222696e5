package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The body sent to verify an account with the code it received.
 */
public class VerifyAccountRequest implements Serializable {

    @SerializedName("username")
    public String username;
    @SerializedName("code")
    public String code;

    public VerifyAccountRequest() {
    }

}
