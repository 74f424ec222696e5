package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * An industry, field or title picked from an auto-complete list; a new one carries only its name.
 */
public class Industry implements Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("title")
    public String title;
    @SerializedName("query")
    public String query;
    @SerializedName("tag")
    public String tag;

    public Industry() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getQuery() {
        return query;
    }

    public String getTitle() {
        return title;
    }

    /** The tag the page shows for the term; a term picked from a list has none, so its name. */
    public String getTag() {
        return tag != null ? tag : name;
    }

    public static IndustryBuilder builder() {
        return new IndustryBuilder();
    }

    public static class IndustryBuilder {

        protected final Industry value;

        public IndustryBuilder() {
            this(new Industry());
        }

        protected IndustryBuilder(Industry value) {
            this.value = value;
        }

        public IndustryBuilder id(String id) {
            value.id = id;
            return this;
        }

        public IndustryBuilder name(String name) {
            value.name = name;
            return this;
        }

        public IndustryBuilder title(String title) {
            value.title = title;
            return this;
        }

        public Industry build() {
            return value;
        }
    }
}
