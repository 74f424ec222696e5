package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * A resume or website design the user can pick; premium ones are locked until bought.
 */
public class ProfileTemplate extends BaseDto implements Serializable {

    @SerializedName("name")
    public String name;
    @SerializedName("templateName")
    public String templateName;
    @SerializedName("image")
    public Avatar image;
    @SerializedName("colors")
    public List<String> colors;
    @SerializedName("color")
    public String color;
    @SerializedName("template")
    public String template;
    @SerializedName("locked")
    public Boolean locked;
    @SerializedName("premium")
    public Boolean premium;

    public ProfileTemplate() {
    }

    public List<String> getColors() {
        return colors;
    }

    public Avatar getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getTemplateName() {
        return templateName;
    }

    public Boolean isLocked() {
        return locked;
    }

    public Boolean isPremium() {
        return premium;
    }

}
