package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A category of industry from the settings list.
 */
public class IndustryCategory implements Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("title")
    public String title;

    public IndustryCategory() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public static IndustryCategoryBuilder builder() {
        return new IndustryCategoryBuilder();
    }

    public static class IndustryCategoryBuilder {

        protected final IndustryCategory value;

        public IndustryCategoryBuilder() {
            this(new IndustryCategory());
        }

        protected IndustryCategoryBuilder(IndustryCategory value) {
            this.value = value;
        }

        public IndustryCategoryBuilder setId(String id) {
            value.id = id;
            return this;
        }

        public IndustryCategoryBuilder title(String title) {
            value.title = title;
            return this;
        }

        public IndustryCategoryBuilder setTitle(String title) {
            value.title = title;
            return this;
        }

        public IndustryCategoryBuilder id(String id) {
            value.id = id;
            return this;
        }

        public IndustryCategory build() {
            return value;
        }
    }
}
