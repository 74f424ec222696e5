package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A person the user is connected with.
 */
public class Connection extends BaseUser implements Serializable {

    @SerializedName("user")
    public BaseUser user;

    public Connection() {
    }

}
