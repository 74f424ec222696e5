package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The body sent to publish a post of a project.
 */
public class ProjectPostRequest implements Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("projectId")
    public String projectId;
    @SerializedName("title")
    public String title;
    @SerializedName("body")
    public String body;

    public ProjectPostRequest() {
    }

}
