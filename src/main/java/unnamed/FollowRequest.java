package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A request someone sent to follow the user.
 */
public class FollowRequest extends BaseDto implements Serializable {

    @SerializedName("user")
    public BaseUser user;

    public FollowRequest() {
    }

    public BaseUser getUser() {
        return user;
    }

}
