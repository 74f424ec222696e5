package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The body sent to report a comment.
 */
public class CommentReportRequest implements Serializable {

    @SerializedName("commentId")
    public String commentId;
    @SerializedName("reason")
    public String reason;

    public CommentReportRequest() {
    }

}
