package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The title of a job.
 */
public class JobTitle implements Serializable {

    @SerializedName("name")
    public String name;

    public JobTitle() {
    }

    public static JobTitleBuilder builder() {
        return new JobTitleBuilder();
    }

    public static class JobTitleBuilder {

        protected final JobTitle value;

        public JobTitleBuilder() {
            this(new JobTitle());
        }

        protected JobTitleBuilder(JobTitle value) {
            this.value = value;
        }

        public JobTitleBuilder name(String name) {
            value.name = name;
            return this;
        }

        public JobTitle build() {
            return value;
        }
    }
}
