package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A school, university or company of a profile's education or work history.
 */
public class Organization extends BaseDto implements Serializable {

    @SerializedName("name")
    public String name;
    @SerializedName("displayName")
    public String displayName;
    @SerializedName("subtitle")
    public String subtitle;
    @SerializedName("logo")
    public String logo;
    @SerializedName("logoThumbnail")
    public String logoThumbnail;
    @SerializedName("user")
    public BaseUser user;

    public Organization() {
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getName() {
        return name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public BaseUser getUser() {
        return user;
    }

    public String getLogo() {
        return logo;
    }

    public String getLogoThumbnail() {
        return logoThumbnail;
    }

}
