package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A degree level (diploma, bachelor, ...) from the settings list.
 */
public class EducationGrade implements Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;

    public EducationGrade() {
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

}
