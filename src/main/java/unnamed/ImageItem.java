package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A slide of the home slider: its picture, title and the link it opens.
 */
public class ImageItem implements Serializable {

    @SerializedName("image")
    public Avatar image;
    @SerializedName("title")
    public String title;
    @SerializedName("link")
    public String link;

    public ImageItem() {
    }

    public Avatar getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

}
