package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * A job offered by a company.
 */
public class JobOffer implements Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public JobTitle title;
    @SerializedName("description")
    public String description;
    @SerializedName("company")
    public CompanyBuilder company;
    @SerializedName("tags")
    public List<String> tags;

    public JobOffer() {
    }

    public static JobOfferBuilder builder() {
        return new JobOfferBuilder();
    }

    public static class JobOfferBuilder {

        protected final JobOffer value;

        public JobOfferBuilder() {
            this(new JobOffer());
        }

        protected JobOfferBuilder(JobOffer value) {
            this.value = value;
        }

        public JobOfferBuilder id(String id) {
            value.id = id;
            return this;
        }

        public JobOfferBuilder title(JobTitle title) {
            value.title = title;
            return this;
        }

        public JobOfferBuilder description(String description) {
            value.description = description;
            return this;
        }

        public JobOfferBuilder company(CompanyBuilder company) {
            value.company = company;
            return this;
        }

        public JobOfferBuilder tags(List<String> tags) {
            value.tags = tags;
            return this;
        }

        public JobOffer build() {
            return value;
        }
    }
}
