package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The query for a post (issue) of any kind, by its id.
 */
public class IssueQuery implements Serializable {

    @SerializedName("issueId")
    public String issueId;
    @SerializedName("userId")
    public String userId;

    public IssueQuery() {
    }

}
