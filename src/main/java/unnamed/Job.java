package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * A job title from the settings list, or a job posting with its company.
 */
public class Job implements Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;
    @SerializedName("category")
    public String category;
    @SerializedName("logo")
    public String logo;
    @SerializedName("avatarUrl")
    public String avatarUrl;
    @SerializedName("images")
    public List<Avatar> images;
    @SerializedName("company")
    public BaseUser company;
    @SerializedName("postings")
    public List<JobPosting> postings;

    public Job() {
    }

    public BaseUser getCompany() {
        return company;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<JobPosting> getPostings() {
        return postings;
    }

    public String getTitle() {
        return title;
    }

    public static JobBuilder builder() {
        return new JobBuilder();
    }

    public static class JobBuilder {

        protected final Job value;

        public JobBuilder() {
            this(new Job());
        }

        protected JobBuilder(Job value) {
            this.value = value;
        }

        public JobBuilder setId(String id) {
            value.id = id;
            return this;
        }

        public JobBuilder setTitle(String title) {
            value.title = title;
            return this;
        }

        public Job build() {
            return value;
        }
    }
}
