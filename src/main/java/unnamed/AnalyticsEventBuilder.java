package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * A user's full profile as the profile screens show and edit it.
 */
public class AnalyticsEventBuilder extends Profile2 implements Serializable {

    @SerializedName("userId")
    public String userId;
    @SerializedName("firstName")
    public String firstName;
    @SerializedName("lastName")
    public String lastName;
    @SerializedName("headline")
    public String headline;
    @SerializedName("jobTitle")
    public String jobTitle;
    @SerializedName("biography")
    public String biography;
    @SerializedName("gender")
    public Gender gender;
    @SerializedName("birthDate")
    public String birthDate;
    @SerializedName("wallpaper")
    public Avatar wallpaper;
    @SerializedName("province")
    public Province province;
    @SerializedName("location")
    public Province location;
    @SerializedName("industry")
    public String industry;
    @SerializedName("industryCategory")
    public IndustryCategory industryCategory;
    @SerializedName("interests")
    public List<Interest> interests;
    @SerializedName("contacts")
    public List<ContactInfo> contacts;
    @SerializedName("facebookId")
    public String facebookId;
    @SerializedName("instagramId")
    public String instagramId;
    @SerializedName("linkedInId")
    public String linkedInId;
    @SerializedName("telegramId")
    public String telegramId;
    @SerializedName("profileLink")
    public String profileLink;
    @SerializedName("connectionCount")
    public Integer connectionCount;
    @SerializedName("followStatus")
    public FollowStatus followStatus;
    @SerializedName("certified")
    public boolean certified;
    @SerializedName("defaultAvatar")
    public boolean defaultAvatar;
    @SerializedName("webSiteTemplate")
    public String webSiteTemplate;
    @SerializedName("accessToAllTemplates")
    public boolean accessToAllTemplates;
    @SerializedName("accessInfo")
    public ProfileAccess accessInfo;
    @SerializedName("jobResult")
    public UserJobResultDto jobResult;

    public AnalyticsEventBuilder() {
    }

    public ProfileAccess getAccessInfo() {
        return accessInfo;
    }

    public String getBiography() {
        return biography;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public Integer getConnectionCount() {
        return connectionCount;
    }

    public List<ContactInfo> getContacts() {
        return contacts;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public String getFirstName() {
        return firstName;
    }

    public FollowStatus getFollowStatus() {
        return followStatus;
    }

    public Gender getGender() {
        return gender;
    }

    public String getHeadline() {
        return headline;
    }

    public String getIndustry() {
        return industry;
    }

    public IndustryCategory getIndustryCategory() {
        return industryCategory;
    }

    public String getInstagramId() {
        return instagramId;
    }

    public List<Interest> getInterests() {
        return interests;
    }

    public UserJobResultDto getJobResult() {
        return jobResult;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLinkedInId() {
        return linkedInId;
    }

    public Province getLocation() {
        return location;
    }

    public String getProfileLink() {
        return profileLink;
    }

    public Province getProvince() {
        return province;
    }

    public String getTelegramId() {
        return telegramId;
    }

    public Avatar getWallpaper() {
        return wallpaper;
    }

    public String getWebSiteTemplate() {
        return webSiteTemplate;
    }

    public boolean isCertified() {
        return certified;
    }

    public boolean isDefaultAvatar() {
        return defaultAvatar;
    }

    public void setInterests(List<Interest> interests) {
        this.interests = interests;
    }

    public void setWallpaper(Avatar wallpaper) {
        this.wallpaper = wallpaper;
    }

    public void setBiography(String biography) {
        this.biography = biography;
    }

    public void setIndustryCategory(IndustryCategory industryCategory) {
        this.industryCategory = industryCategory;
    }

    public void setProvince(Province province) {
        this.province = province;
    }

    public void setJobResult(UserJobResultDto jobResult) {
        this.jobResult = jobResult;
    }

    public boolean hasAllTemplatesAccess() {
        return accessToAllTemplates;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {

        protected final AnalyticsEventBuilder value;

        public Builder() {
            this(new AnalyticsEventBuilder());
        }

        protected Builder(AnalyticsEventBuilder value) {
            this.value = value;
        }

        public Builder setAvatar(Avatar avatar) {
            value.avatar = avatar;
            return this;
        }

        public Builder setUsername(String username) {
            value.username = username;
            return this;
        }

        public Builder setName(String name) {
            value.name = name;
            return this;
        }

        public Builder setJobTitle(String jobTitle) {
            value.jobTitle = jobTitle;
            return this;
        }

        /** The same as build. */
        public AnalyticsEventBuilder submit() {
            return build();
        }

        public AnalyticsEventBuilder build() {
            return value;
        }
    }
}
