package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * An academic degree.
 */
public class Degree implements Serializable {

    @SerializedName("name")
    public String name;

    public Degree() {
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return name;
    }

}
