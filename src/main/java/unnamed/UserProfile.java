package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A profile design (resume or website template) applied to a user's profile.
 */
public class UserProfile extends BaseDto implements Serializable {

    @SerializedName("type")
    public UserType type;
    @SerializedName("avatarImage")
    public Avatar avatarImage;
    @SerializedName("wallpaperImage")
    public Avatar wallpaperImage;
    @SerializedName("webSiteTemplate")
    public String webSiteTemplate;
    @SerializedName("accessToAllTemplates")
    public boolean accessToAllTemplates;

    public UserProfile() {
    }

    public Avatar getAvatarImage() {
        return avatarImage;
    }

    public Avatar getWallpaperImage() {
        return wallpaperImage;
    }

    public boolean hasAllTemplatesAccess() {
        return accessToAllTemplates;
    }
}
