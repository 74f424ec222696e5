package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A skill a job opportunity asks for.
 */
public class SkillDto extends BaseDto implements Serializable {

    @SerializedName("name")
    public String name;
    @SerializedName("title")
    public String title;

    public SkillDto() {
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

}
