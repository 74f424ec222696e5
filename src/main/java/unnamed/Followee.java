package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A profile someone follows, or a follower of a profile.
 */
public class Followee extends BaseUser implements Serializable {

    @SerializedName("user")
    public BaseUser user;

    public Followee() {
    }

}
