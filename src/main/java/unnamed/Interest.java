package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A subject the user is interested in.
 */
public class Interest implements Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;

    public Interest() {
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public static InterestBuilder builder() {
        return new InterestBuilder();
    }

    public static class InterestBuilder {

        protected final Interest value;

        public InterestBuilder() {
            this(new Interest());
        }

        protected InterestBuilder(Interest value) {
            this.value = value;
        }

        public InterestBuilder setTitle(String title) {
            value.title = title;
            return this;
        }

        public InterestBuilder title(String title) {
            value.title = title;
            return this;
        }

        public InterestBuilder id(String id) {
            value.id = id;
            return this;
        }

        public InterestBuilder setId(String id) {
            value.id = id;
            return this;
        }

        public Interest build() {
            return value;
        }
    }
}
