package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A project with the rating it was given.
 */
public class ProjectRating implements Serializable {

    @SerializedName("project")
    public Project project;
    @SerializedName("rating")
    public double rating;

    public ProjectRating() {
    }

    public static ProjectRatingBuilder builder() {
        return new ProjectRatingBuilder();
    }

    public static class ProjectRatingBuilder {

        protected final ProjectRating value;

        public ProjectRatingBuilder() {
            this(new ProjectRating());
        }

        protected ProjectRatingBuilder(ProjectRating value) {
            this.value = value;
        }

        public ProjectRatingBuilder project(Project project) {
            value.project = project;
            return this;
        }

        public ProjectRatingBuilder rating(double rating) {
            value.rating = rating;
            return this;
        }

        public ProjectRating build() {
            return value;
        }
    }
}
