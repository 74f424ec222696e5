package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * An image held by the server: its address and the names shown with it.
 */
public class Avatar implements Serializable, Comparable<Avatar> {

    @SerializedName("id")
    public String id;
    @SerializedName("url")
    public String url;
    @SerializedName("name")
    public String name;
    @SerializedName("title")
    public String title;
    @SerializedName("caption")
    public String caption;
    @SerializedName("fileName")
    public String fileName;
    @SerializedName("path")
    public String path;
    @SerializedName("image")
    public String image;
    @SerializedName("order")
    public Integer order;
    @SerializedName("role")
    public AvatarRole role;

    public Avatar() {
    }

    public String getCaption() {
        return caption;
    }

    public String getFileName() {
        return fileName;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public Integer getOrder() {
        return order;
    }

    /**
     * The image's path; an avatar set only by its address (the builder's url) has it as its path.
     */
    public String getPath() {
        return path != null ? path : url;
    }

    public AvatarRole getRole() {
        return role;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Images sort by their order; those without one come first.
     */
    @Override
    public int compareTo(Avatar other) {
        return Integer.compare(order != null ? order : 0, other.order != null ? other.order : 0);
    }

    public static AvatarBuilder builder() {
        return new AvatarBuilder();
    }

    public static AvatarBuilder newBuilder() {
        return new AvatarBuilder();
    }

    public static class AvatarBuilder {

        protected final Avatar value;

        public AvatarBuilder() {
            this(new Avatar());
        }

        protected AvatarBuilder(Avatar value) {
            this.value = value;
        }

        public AvatarBuilder setUrl(String url) {
            value.url = url;
            return this;
        }

        public AvatarBuilder url(String url) {
            value.url = url;
            return this;
        }

        public Avatar build() {
            return value;
        }
    }
}
