package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A sponsor, contributor or other character of a project: name (title), description
 * (subtitle), picture and badge.
 */
public class Sponsor implements Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("description")
    public String description;
    @SerializedName("imageUrl")
    public String imageUrl;
    @SerializedName("badge")
    public AvatarType badge;

    public Sponsor() {
    }

    public Sponsor(String id, String name, String description, String imageUrl) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.imageUrl = imageUrl;
    }

    public String getAvatar() {
        return imageUrl;
    }

    public AvatarType getBadge() {
        return badge;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSubtitle() {
        return description;
    }

    public String getTitle() {
        return name;
    }

    public static SponsorBuilder builder() {
        return new SponsorBuilder();
    }

    public static class SponsorBuilder {

        protected final Sponsor value;

        public SponsorBuilder() {
            this(new Sponsor());
        }

        protected SponsorBuilder(Sponsor value) {
            this.value = value;
        }

        public SponsorBuilder name(String name) {
            value.name = name;
            return this;
        }

        public SponsorBuilder title(String name) {
            value.name = name;
            return this;
        }

        public SponsorBuilder description(String description) {
            value.description = description;
            return this;
        }

        public SponsorBuilder imageUrl(String imageUrl) {
            value.imageUrl = imageUrl;
            return this;
        }

        public Sponsor build() {
            return value;
        }
    }
}
