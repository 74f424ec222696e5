package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A job position.
 */
public class JobInfo extends BaseDto implements Serializable {

    @SerializedName("title")
    public String title;
    @SerializedName("name")
    public String name;

    public JobInfo() {
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

}
