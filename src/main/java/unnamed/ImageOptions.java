package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * How an image is drawn in its view.
 */
public class ImageOptions implements Serializable {

    @SerializedName("scaleType")
    public ImageScaleType scaleType;

    public ImageOptions() {
    }

    public static ImageOptionsBuilder builder() {
        return new ImageOptionsBuilder();
    }

    public static class ImageOptionsBuilder {

        protected final ImageOptions value;

        public ImageOptionsBuilder() {
            this(new ImageOptions());
        }

        protected ImageOptionsBuilder(ImageOptions value) {
            this.value = value;
        }

        public ImageOptionsBuilder scaleType(ImageScaleType scaleType) {
            value.scaleType = scaleType;
            return this;
        }

        public ImageOptions build() {
            return value;
        }
    }
}
