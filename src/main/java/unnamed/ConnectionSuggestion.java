package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A person suggested to connect with, and how many connections the user shares with them.
 */
public class ConnectionSuggestion extends BaseUser implements Serializable {

    @SerializedName("mutualFriendsCount")
    public int mutualFriendsCount;

    public ConnectionSuggestion() {
    }

    public int getMutualFriendsCount() {
        return mutualFriendsCount;
    }

}
