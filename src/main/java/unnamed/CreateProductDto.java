package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The body sent to add or edit a company's product.
 */
public class CreateProductDto implements Serializable {

    @SerializedName("companyId")
    public String companyId;
    @SerializedName("productId")
    public String productId;
    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;

    public CreateProductDto() {
    }

    public static CreateProductDtoBuilder builder() {
        return new CreateProductDtoBuilder();
    }

    public static class CreateProductDtoBuilder {

        protected final CreateProductDto value;

        public CreateProductDtoBuilder() {
            this(new CreateProductDto());
        }

        protected CreateProductDtoBuilder(CreateProductDto value) {
            this.value = value;
        }

        public CreateProductDtoBuilder companyId(String companyId) {
            value.companyId = companyId;
            return this;
        }

        public CreateProductDtoBuilder description(String description) {
            value.description = description;
            return this;
        }

        public CreateProductDtoBuilder title(String title) {
            value.title = title;
            return this;
        }

        public CreateProductDtoBuilder productId(String productId) {
            value.productId = productId;
            return this;
        }

        public CreateProductDto build() {
            return value;
        }
    }
}
