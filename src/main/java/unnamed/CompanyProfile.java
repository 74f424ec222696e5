package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * A company's profile page as the company screens show and edit it.
 */
public class CompanyProfile extends Profile2 implements Serializable {

    @SerializedName("userId")
    public String userId;
    @SerializedName("userName")
    public String userName;
    @SerializedName("description")
    public String description;
    @SerializedName("subtitle")
    public String subtitle;
    @SerializedName("biography")
    public String biography;
    @SerializedName("details")
    public String details;
    @SerializedName("wallpaper")
    public Avatar wallpaper;
    @SerializedName("industryCategory")
    public IndustryCategory industryCategory;
    @SerializedName("contactInfos")
    public List<ContactInfo> contactInfos;
    @SerializedName("facebook")
    public String facebook;
    @SerializedName("instagram")
    public String instagram;
    @SerializedName("linkedIn")
    public String linkedIn;
    @SerializedName("telegram")
    public String telegram;
    @SerializedName("pageLink")
    public String pageLink;
    @SerializedName("followStatus")
    public FollowStatus followStatus;

    public CompanyProfile() {
    }

    public String getBiography() {
        return biography;
    }

    public List<ContactInfo> getContactInfos() {
        return contactInfos;
    }

    public String getDetails() {
        return details;
    }

    public String getFacebook() {
        return facebook;
    }

    public FollowStatus getFollowStatus() {
        return followStatus;
    }

    public IndustryCategory getIndustryCategory() {
        return industryCategory;
    }

    public String getInstagram() {
        return instagram;
    }

    public String getLinkedIn() {
        return linkedIn;
    }

    /** A page's logo is its avatar: one picture. */
    public Avatar getLogo() {
        return avatar;
    }

    public String getPageLink() {
        return pageLink;
    }

    public String getTelegram() {
        return telegram;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public Avatar getWallpaper() {
        return wallpaper;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setWallpaper(Avatar wallpaper) {
        this.wallpaper = wallpaper;
    }

    public void setLogo(Avatar logo) {
        this.avatar = logo;
    }

    public void setIndustryCategory(IndustryCategory industryCategory) {
        this.industryCategory = industryCategory;
    }

    /**
     * The address of the page's avatar, or null when it has none.
     */
    public String getAvatarUrl() {
        return avatar != null ? avatar.getUrl() : null;
    }
}
