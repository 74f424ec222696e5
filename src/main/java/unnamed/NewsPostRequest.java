package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The body sent to publish a news post.
 */
public class NewsPostRequest implements Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("userId")
    public String userId;
    @SerializedName("title")
    public String title;
    @SerializedName("body")
    public String body;

    public NewsPostRequest() {
    }

}
