package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A sample website made with a template.
 */
public class WebsiteTemplateSample implements Serializable {

    @SerializedName("template")
    public WebsiteTemplate template;
    @SerializedName("website")
    public Avatar website;

    public WebsiteTemplateSample() {
    }

    public WebsiteTemplate getTemplate() {
        return template;
    }

    public Avatar getWebsite() {
        return website;
    }

}
