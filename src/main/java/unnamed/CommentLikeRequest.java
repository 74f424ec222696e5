package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The body sent to like a comment.
 */
public class CommentLikeRequest implements Serializable {

    @SerializedName("commentId")
    public String commentId;

    public CommentLikeRequest() {
    }

}
