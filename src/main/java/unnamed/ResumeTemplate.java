package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The resume design the user picked, and in which colour.
 */
public class ResumeTemplate extends BaseDto implements Serializable {

    @SerializedName("template")
    public String template;
    @SerializedName("color")
    public String color;
    @SerializedName("username")
    public String username;

    public ResumeTemplate() {
    }

    public String getColor() {
        return color;
    }

    /** The picked template's name (the download names its file after it). */
    public String getName() {
        return template;
    }

    public String getTemplate() {
        return template;
    }

    /** The picked template's id, the one the builder's id(...) takes. */
    public String getTemplateId() {
        return id;
    }

    public static ResumeTemplateBuilder builder() {
        return new ResumeTemplateBuilder();
    }

    public static class ResumeTemplateBuilder {

        protected final ResumeTemplate value;

        public ResumeTemplateBuilder() {
            this(new ResumeTemplate());
        }

        protected ResumeTemplateBuilder(ResumeTemplate value) {
            this.value = value;
        }

        public ResumeTemplateBuilder id(String id) {
            value.id = id;
            return this;
        }

        public ResumeTemplateBuilder color(String color) {
            value.color = color;
            return this;
        }

        public ResumeTemplateBuilder template(String template) {
            value.template = template;
            return this;
        }

        public ResumeTemplateBuilder username(String username) {
            value.username = username;
            return this;
        }

        public ResumeTemplate build() {
            return value;
        }
    }
}
