package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * A product or service of a company as its detail screen shows it.
 */
public class ProductAndService extends BaseDto implements Serializable {

    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;
    @SerializedName("image")
    public Avatar image;
    @SerializedName("images")
    public List<Avatar> images;
    @SerializedName("owner")
    public User owner;
    @SerializedName("companyId")
    public String companyId;

    public ProductAndService() {
    }

    public String getDescription() {
        return description;
    }

    public Avatar getImage() {
        return image;
    }

    public List<Avatar> getImages() {
        return images;
    }

    public User getOwner() {
        return owner;
    }

    public String getTitle() {
        return title;
    }

    public static ProductAndServiceBuilder builder() {
        return new ProductAndServiceBuilder();
    }

    public static class ProductAndServiceBuilder {

        protected final ProductAndService value;

        public ProductAndServiceBuilder() {
            this(new ProductAndService());
        }

        protected ProductAndServiceBuilder(ProductAndService value) {
            this.value = value;
        }

        public ProductAndService build() {
            return value;
        }
    }
}
