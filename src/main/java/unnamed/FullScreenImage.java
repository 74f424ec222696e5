package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A picture shown full screen, with its title and caption.
 */
public class FullScreenImage implements Serializable {

    @SerializedName("url")
    public String url;
    @SerializedName("title")
    public String title;
    @SerializedName("caption")
    public String caption;

    public FullScreenImage() {
    }

    public static FullScreenImageBuilder builder() {
        return new FullScreenImageBuilder();
    }

    public static class FullScreenImageBuilder {

        protected final FullScreenImage value;

        public FullScreenImageBuilder() {
            this(new FullScreenImage());
        }

        protected FullScreenImageBuilder(FullScreenImage value) {
            this.value = value;
        }

        public FullScreenImageBuilder setUrl(String url) {
            value.url = url;
            return this;
        }

        public FullScreenImageBuilder url(String url) {
            value.url = url;
            return this;
        }

        public FullScreenImageBuilder caption(String caption) {
            value.caption = caption;
            return this;
        }

        public FullScreenImageBuilder setTitle(String title) {
            value.title = title;
            return this;
        }

        public FullScreenImageBuilder title(String title) {
            value.title = title;
            return this;
        }

        public FullScreenImage build() {
            return value;
        }
    }
}
