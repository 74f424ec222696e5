package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A job posting in the search results.
 */
public class JobPosting extends BaseDto implements Serializable {

    @SerializedName("description")
    public String description;
    @SerializedName("user")
    public BaseUser user;

    public JobPosting() {
    }

    public String getDescription() {
        return description;
    }

    public BaseUser getUser() {
        return user;
    }

}
