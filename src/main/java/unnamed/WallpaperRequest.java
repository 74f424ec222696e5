package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The body sent to set an uploaded picture as a profile's wallpaper.
 */
public class WallpaperRequest implements Serializable {

    @SerializedName("userId")
    public String userId;
    @SerializedName("fileId")
    public String fileId;
    @SerializedName("imageId")
    public String imageId;

    public WallpaperRequest() {
    }

    public static WallpaperRequestBuilder builder() {
        return new WallpaperRequestBuilder();
    }

    public static class WallpaperRequestBuilder {

        protected final WallpaperRequest value;

        public WallpaperRequestBuilder() {
            this(new WallpaperRequest());
        }

        protected WallpaperRequestBuilder(WallpaperRequest value) {
            this.value = value;
        }

        public WallpaperRequestBuilder fileId(String fileId) {
            value.fileId = fileId;
            return this;
        }

        public WallpaperRequestBuilder userId(String userId) {
            value.userId = userId;
            return this;
        }

        public WallpaperRequestBuilder imageId(String imageId) {
            value.imageId = imageId;
            return this;
        }

        public WallpaperRequest build() {
            return value;
        }
    }
}
