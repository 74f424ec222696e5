package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The resume design the user picked, and in which colour.
 */
public class ResumeTemplate extends BaseDto implements Serializable {

    @SerializedName("name")
    public String name;
    @SerializedName("template")
    public String template;
    @SerializedName("templateId")
    public String templateId;
    @SerializedName("color")
    public String color;
    @SerializedName("username")
    public String username;

    public ResumeTemplate() {
    }

    public String getColor() {
        return color;
    }

    public String getName() {
        return name;
    }

    public String getTemplate() {
        return template;
    }

    public String getTemplateId() {
        return templateId;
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
