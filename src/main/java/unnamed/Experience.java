package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A work-experience record as sent to api/user/addExperience.
 */
public class Experience extends BaseDto implements Serializable {

    @SerializedName("company")
    public Industry company;
    @SerializedName("jobTitle")
    public Industry jobTitle;
    @SerializedName("description")
    public String description;
    @SerializedName("fromDate")
    public Long fromDate;
    @SerializedName("toDate")
    public Long toDate;
    @SerializedName("currentlyWorking")
    public boolean currentlyWorking;

    public Experience() {
    }

    public static ExperienceBuilder builder() {
        return new ExperienceBuilder();
    }

    public static class ExperienceBuilder {

        protected final Experience value;

        public ExperienceBuilder() {
            this(new Experience());
        }

        protected ExperienceBuilder(Experience value) {
            this.value = value;
        }

        public ExperienceBuilder company(Industry company) {
            value.company = company;
            return this;
        }

        public ExperienceBuilder jobTitle(Industry jobTitle) {
            value.jobTitle = jobTitle;
            return this;
        }

        public ExperienceBuilder fromDate(Long fromDate) {
            value.fromDate = fromDate;
            return this;
        }

        public ExperienceBuilder toDate(Long toDate) {
            value.toDate = toDate;
            return this;
        }

        public ExperienceBuilder currentlyWorking(boolean currentlyWorking) {
            value.currentlyWorking = currentlyWorking;
            return this;
        }

        public ExperienceBuilder id(String id) {
            value.id = id;
            return this;
        }

        public ExperienceBuilder description(String description) {
            value.description = description;
            return this;
        }

        public Experience build() {
            return value;
        }
    }
}
