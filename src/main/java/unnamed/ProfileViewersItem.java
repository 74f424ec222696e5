package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * A feed card listing who viewed the user's profile.
 */
public class ProfileViewersItem implements Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("htmlTitle")
    public String htmlTitle;
    @SerializedName("imageUrl")
    public String imageUrl;
    @SerializedName("viewers")
    public List<ProfileCard> viewers;

    public ProfileViewersItem() {
    }

    public static ProfileViewersItemBuilder builder() {
        return new ProfileViewersItemBuilder();
    }

    public static class ProfileViewersItemBuilder {

        protected final ProfileViewersItem value;

        public ProfileViewersItemBuilder() {
            this(new ProfileViewersItem());
        }

        protected ProfileViewersItemBuilder(ProfileViewersItem value) {
            this.value = value;
        }

        public ProfileViewersItemBuilder id(String id) {
            value.id = id;
            return this;
        }

        public ProfileViewersItemBuilder htmlTitle(String htmlTitle) {
            value.htmlTitle = htmlTitle;
            return this;
        }

        public ProfileViewersItemBuilder imageUrl(String imageUrl) {
            value.imageUrl = imageUrl;
            return this;
        }

        public ProfileViewersItemBuilder viewers(List<ProfileCard> viewers) {
            value.viewers = viewers;
            return this;
        }

        public ProfileViewersItem build() {
            return value;
        }
    }
}
