package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The body sent to dislike a comment.
 */
public class CommentDislikeRequest implements Serializable {

    @SerializedName("commentId")
    public String commentId;

    public CommentDislikeRequest() {
    }

}
