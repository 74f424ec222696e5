package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The body sent to remove a portfolio item.
 */
public class PortfolioItemRemoveRequest implements Serializable {

    @SerializedName("userId")
    public String userId;
    @SerializedName("itemId")
    public String itemId;

    public PortfolioItemRemoveRequest() {
    }

    public static PortfolioItemRemoveRequestBuilder builder() {
        return new PortfolioItemRemoveRequestBuilder();
    }

    public static class PortfolioItemRemoveRequestBuilder {

        protected final PortfolioItemRemoveRequest value;

        public PortfolioItemRemoveRequestBuilder() {
            this(new PortfolioItemRemoveRequest());
        }

        protected PortfolioItemRemoveRequestBuilder(PortfolioItemRemoveRequest value) {
            this.value = value;
        }

        public PortfolioItemRemoveRequestBuilder userId(String userId) {
            value.userId = userId;
            return this;
        }

        public PortfolioItemRemoveRequestBuilder itemId(String itemId) {
            value.itemId = itemId;
            return this;
        }

        public PortfolioItemRemoveRequest build() {
            return value;
        }
    }
}
