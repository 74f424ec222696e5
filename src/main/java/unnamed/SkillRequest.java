package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The body sent to add or edit a skill.
 */
public class SkillRequest implements Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;

    public SkillRequest() {
    }

}
