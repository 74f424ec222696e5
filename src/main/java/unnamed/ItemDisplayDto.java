/*
 * Holds an item's title, icon and display size as read through Gson, with the size initialised to
 * NORMAL.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ItemDisplayDto extends BaseDto implements Serializable {

    @SerializedName("title")
    public String title;

    @SerializedName("icon")
    public Avatar icon;

    @SerializedName("displaySize")
    public DisplaySizeEnum displaySize = DisplaySizeEnum.NORMAL;

    public DisplaySizeEnum getDisplaySize() {
        return displaySize;
    }

    public Avatar getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
