package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A feed card asking the user to endorse a skill of someone.
 */
public class EndorsementItem implements Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("htmlTitle")
    public String htmlTitle;
    @SerializedName("imageUrl")
    public String imageUrl;
    @SerializedName("skillId")
    public String skillId;
    @SerializedName("userId")
    public String userId;

    public EndorsementItem() {
    }

    public static EndorsementItemBuilder builder() {
        return new EndorsementItemBuilder();
    }

    public static class EndorsementItemBuilder {

        protected final EndorsementItem value;

        public EndorsementItemBuilder() {
            this(new EndorsementItem());
        }

        protected EndorsementItemBuilder(EndorsementItem value) {
            this.value = value;
        }

        public EndorsementItemBuilder id(String id) {
            value.id = id;
            return this;
        }

        public EndorsementItemBuilder htmlTitle(String htmlTitle) {
            value.htmlTitle = htmlTitle;
            return this;
        }

        public EndorsementItemBuilder imageUrl(String imageUrl) {
            value.imageUrl = imageUrl;
            return this;
        }

        public EndorsementItemBuilder skillId(String skillId) {
            value.skillId = skillId;
            return this;
        }

        public EndorsementItemBuilder userId(String userId) {
            value.userId = userId;
            return this;
        }

        public EndorsementItem build() {
            return value;
        }
    }
}
