package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A project category.
 */
public class Category implements Serializable {

    /** The category's word, which the app names both name and title. */
    @SerializedName(value = "name", alternate = "title")
    public String name;
    @SerializedName("description")
    public String description;

    public Category() {
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return name;
    }

    public static CategoryBuilder builder() {
        return new CategoryBuilder();
    }

    public static class CategoryBuilder {

        protected final Category value;

        public CategoryBuilder() {
            this(new Category());
        }

        protected CategoryBuilder(Category value) {
            this.value = value;
        }

        public CategoryBuilder name(String name) {
            value.name = name;
            return this;
        }

        public CategoryBuilder title(String title) {
            value.name = title;
            return this;
        }

        public Category build() {
            return value;
        }
    }
}
