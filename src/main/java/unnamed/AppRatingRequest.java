package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The body sent when the user rates the app.
 */
public class AppRatingRequest implements Serializable {

    @SerializedName("rate")
    public int rate;
    @SerializedName("comment")
    public String comment;

    public AppRatingRequest() {
    }

}
