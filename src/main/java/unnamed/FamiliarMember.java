package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A member of the service who is in the user's contacts.
 */
public class FamiliarMember extends BaseDto implements Serializable {

    @SerializedName("name")
    public String name;

    public FamiliarMember() {
    }

    public String getName() {
        return name;
    }

}
