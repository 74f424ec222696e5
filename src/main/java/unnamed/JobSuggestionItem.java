package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A feed card suggesting a job offer.
 */
public class JobSuggestionItem implements Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("htmlTitle")
    public String htmlTitle;
    @SerializedName("imageUrl")
    public String imageUrl;
    @SerializedName("job")
    public JobOffer job;

    public JobSuggestionItem() {
    }

    public static JobSuggestionItemBuilder builder() {
        return new JobSuggestionItemBuilder();
    }

    public static class JobSuggestionItemBuilder {

        protected final JobSuggestionItem value;

        public JobSuggestionItemBuilder() {
            this(new JobSuggestionItem());
        }

        protected JobSuggestionItemBuilder(JobSuggestionItem value) {
            this.value = value;
        }

        public JobSuggestionItemBuilder id(String id) {
            value.id = id;
            return this;
        }

        public JobSuggestionItemBuilder htmlTitle(String htmlTitle) {
            value.htmlTitle = htmlTitle;
            return this;
        }

        public JobSuggestionItemBuilder imageUrl(String imageUrl) {
            value.imageUrl = imageUrl;
            return this;
        }

        public JobSuggestionItemBuilder job(JobOffer job) {
            value.job = job;
            return this;
        }

        public JobSuggestionItem build() {
            return value;
        }
    }
}
