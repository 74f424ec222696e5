package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * A rating question from the settings, with the answers offered.
 */
public class RatingOption extends BaseDto implements Serializable {

    @SerializedName("title")
    public String title;
    @SerializedName("options")
    public List<String> options;

    public RatingOption() {
    }

    public List<String> getOptions() {
        return options;
    }

}
