package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * One work in a user's portfolio: title, description, date and pictures.
 */
public class PortfolioItem extends BaseDto implements Serializable {

    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;
    @SerializedName("date")
    public Long date;
    @SerializedName("images")
    public List<Avatar> images;

    public PortfolioItem() {
    }

    public Long getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public List<Avatar> getImages() {
        return images;
    }

    public String getTitle() {
        return title;
    }

    public static PortfolioItemBuilder builder() {
        return new PortfolioItemBuilder();
    }

    public static class PortfolioItemBuilder {

        protected final PortfolioItem value;

        public PortfolioItemBuilder() {
            this(new PortfolioItem());
        }

        protected PortfolioItemBuilder(PortfolioItem value) {
            this.value = value;
        }

        public PortfolioItem build() {
            return value;
        }
    }
}
