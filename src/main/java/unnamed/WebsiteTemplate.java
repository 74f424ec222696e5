package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A website template of the store.
 */
public class WebsiteTemplate extends BaseDto implements Serializable {

    @SerializedName("title")
    public String title;
    @SerializedName("logo")
    public Avatar logo;

    public WebsiteTemplate() {
    }

    public Avatar getLogo() {
        return logo;
    }

    public String getTitle() {
        return title;
    }

}
