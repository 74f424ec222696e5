package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * What a user's profile and a company's page have in common, as the profile cards show it.
 */
public class Profile2 extends BaseDto implements Serializable {

    @SerializedName("name")
    public String name;
    @SerializedName("fullName")
    public String fullName;
    @SerializedName("username")
    public String username;
    @SerializedName("title")
    public String title;
    @SerializedName("status")
    public String status;
    @SerializedName("website")
    public String website;
    @SerializedName("personalWebsite")
    public ProfileWebsite personalWebsite;
    @SerializedName("resumeLink")
    public String resumeLink;
    @SerializedName("avatarType")
    public AvatarType avatarType;
    @SerializedName("avatar")
    public Avatar avatar;
    @SerializedName("owner")
    public BaseUser owner;
    @SerializedName("type")
    public UserType type;
    @SerializedName("followerCount")
    public Integer followerCount;
    @SerializedName("postCount")
    public Integer postCount;
    @SerializedName("rateAverage")
    public Double rateAverage;
    @SerializedName("rateCount")
    public Long rateCount;

    public Profile2() {
    }

    public Integer getFollowerCount() {
        return followerCount;
    }

    public String getName() {
        return name;
    }

    public Integer getPostCount() {
        return postCount;
    }

    public Double getRateAverage() {
        return rateAverage;
    }

    public Long getRateCount() {
        return rateCount;
    }

    public String getResumeLink() {
        return resumeLink;
    }

    public String getStatus() {
        return status;
    }

    public UserType getUserType() {
        return type;
    }

    public String getUsername() {
        return username;
    }

    public String getWebsite() {
        return website;
    }

    public ProfileWebsite getPersonalWebsite() {
        return personalWebsite;
    }

    public void setRateCount(Long rateCount) {
        this.rateCount = rateCount;
    }

    public AvatarType getAvatarType() {
        return avatarType;
    }

    public void setRateAverage(Double rateAverage) {
        this.rateAverage = rateAverage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Avatar getAvatar() {
        return avatar;
    }

    public String getFullName() {
        return fullName;
    }

    public BaseUser getOwner() {
        return owner;
    }

    public String getTitle() {
        return title;
    }

    public void setAvatar(Avatar avatar) {
        this.avatar = avatar;
    }

}
