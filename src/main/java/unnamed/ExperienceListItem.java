package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A work-experience record of a user's profile.
 */
public class ExperienceListItem extends BaseDto implements Serializable {

    @SerializedName("organization")
    public Organization organization;
    @SerializedName("company")
    public Industry company;
    @SerializedName("jobTitle")
    public Industry jobTitle;
    @SerializedName("position")
    public Industry position;
    @SerializedName("description")
    public String description;
    @SerializedName("fromDate")
    public Long fromDate;
    @SerializedName("toDate")
    public Long toDate;
    @SerializedName("current")
    public Boolean current;

    public ExperienceListItem() {
    }

    public Industry getCompany() {
        return company;
    }

    public Boolean getCurrentlyWorking() {
        return current;
    }

    public String getDescription() {
        return description;
    }

    public Long getEndDate() {
        return toDate;
    }

    public Long getFromDate() {
        return fromDate;
    }

    public Industry getJobTitle() {
        return jobTitle;
    }

    public Organization getOrganization() {
        return organization;
    }

    public Industry getPosition() {
        return position;
    }

    public Long getStartDate() {
        return fromDate;
    }

    public Long getToDate() {
        return toDate;
    }

    /**
     * Forgets the organization, so the company name is shown instead.
     */
    public void resetOrganization() {
        organization = null;
    }

    public static ExperienceListItemBuilder builder() {
        return new ExperienceListItemBuilder();
    }

    public static class ExperienceListItemBuilder {

        protected final ExperienceListItem value;

        public ExperienceListItemBuilder() {
            this(new ExperienceListItem());
        }

        protected ExperienceListItemBuilder(ExperienceListItem value) {
            this.value = value;
        }

        public ExperienceListItem build() {
            return value;
        }
    }
}
