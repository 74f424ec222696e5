package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The body sent to complete or update the user's profile.
 */
public class CompleteProfileRequest implements Serializable {

    @SerializedName("userId")
    public String userId;
    @SerializedName("username")
    public String username;
    @SerializedName("firstName")
    public String firstName;
    @SerializedName("lastName")
    public String lastName;
    @SerializedName("avatarUrl")
    public String avatarUrl;
    @SerializedName("statusText")
    public String statusText;
    @SerializedName("gender")
    public Gender gender;
    @SerializedName("provinceId")
    public String provinceId;
    @SerializedName("industryCategory")
    public Industry industryCategory;
    @SerializedName("job")
    public Industry job;
    @SerializedName("jobTitle")
    public String jobTitle;

    public CompleteProfileRequest() {
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getFirstName() {
        return firstName;
    }

    public Industry getIndustryCategory() {
        return industryCategory;
    }

    public Industry getJob() {
        return job;
    }

    public String getLastName() {
        return lastName;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getUsername() {
        return username;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public void setIndustryCategory(Industry industryCategory) {
        this.industryCategory = industryCategory;
    }

    public void setJob(Industry job) {
        this.job = job;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public static CompleteProfileRequestBuilder builder() {
        return new CompleteProfileRequestBuilder();
    }

    public static class CompleteProfileRequestBuilder {

        protected final CompleteProfileRequest value;

        public CompleteProfileRequestBuilder() {
            this(new CompleteProfileRequest());
        }

        protected CompleteProfileRequestBuilder(CompleteProfileRequest value) {
            this.value = value;
        }

        public CompleteProfileRequestBuilder userId(String userId) {
            value.userId = userId;
            return this;
        }

        public CompleteProfileRequest build() {
            return value;
        }
    }
}
