package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The body sent to add or edit a portfolio item.
 */
public class PortfolioItemRequest implements Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;
    @SerializedName("date")
    public Long date;
    @SerializedName("images")
    public List<String> images;

    public PortfolioItemRequest() {
    }

    public static PortfolioItemRequestBuilder builder() {
        return new PortfolioItemRequestBuilder();
    }

    public static class PortfolioItemRequestBuilder {

        protected final PortfolioItemRequest value;

        public PortfolioItemRequestBuilder() {
            this(new PortfolioItemRequest());
        }

        protected PortfolioItemRequestBuilder(PortfolioItemRequest value) {
            this.value = value;
        }

        public PortfolioItemRequestBuilder title(String title) {
            value.title = title;
            return this;
        }

        public PortfolioItemRequestBuilder description(String description) {
            value.description = description;
            return this;
        }

        public PortfolioItemRequestBuilder images(List<String> images) {
            value.images = images;
            return this;
        }

        public PortfolioItemRequestBuilder id(String id) {
            value.id = id;
            return this;
        }

        public PortfolioItemRequestBuilder date(Long date) {
            value.date = date;
            return this;
        }

        public PortfolioItemRequest build() {
            return value;
        }
    }
}
