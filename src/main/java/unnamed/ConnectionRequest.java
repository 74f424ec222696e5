package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A connection request someone sent, and how many connections the two share.
 */
public class ConnectionRequest extends BaseDto implements Serializable {

    @SerializedName("sender")
    public BaseUser sender;
    @SerializedName("mutualFriendsCount")
    public int mutualFriendsCount;

    public ConnectionRequest() {
    }

    public int getMutualFriendsCount() {
        return mutualFriendsCount;
    }

    public BaseUser getSender() {
        return sender;
    }

}
