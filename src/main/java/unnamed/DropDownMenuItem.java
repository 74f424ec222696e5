package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * An item of a drop-down menu.
 */
public class DropDownMenuItem implements Serializable {

    @SerializedName("itemId")
    public int itemId;
    @SerializedName("title")
    public String title;

    public DropDownMenuItem() {
    }

    public int getItemId() {
        return itemId;
    }

}
