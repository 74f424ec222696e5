/*
 * Feed content item that adds a project identifier, which Gson reads from the projectId key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProjectDto extends FeedContent implements Serializable {


    @SerializedName("projectId")
    public String projectId;


    public static final long serialVersionUID = -8901026269675402307L;
}
