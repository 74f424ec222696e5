package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * An education level.
 */
public class Education implements Serializable {

    @SerializedName("title")
    public String title;

    public Education() {
    }

    public static EducationBuilder builder() {
        return new EducationBuilder();
    }

    public static class EducationBuilder {

        protected final Education value;

        public EducationBuilder() {
            this(new Education());
        }

        protected EducationBuilder(Education value) {
            this.value = value;
        }

        public EducationBuilder title(String title) {
            value.title = title;
            return this;
        }

        public Education build() {
            return value;
        }
    }
}
