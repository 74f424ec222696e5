/*
 * A serializable request body naming a product and its company, with JSON keys set by Gson
 * annotations. It is made either directly or through a builder that collects the two IDs and
 * passes them, along with id and created, to the BaseDto constructor.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductRemoveDto  extends BaseDto implements Serializable {
    /**
     * Fixed so that serialized forms stay compatible while the fields are unchanged.
     */
    public static final long serialVersionUID = 623533454062278843L;

    @SerializedName("companyId")
    public String companyId;

    @SerializedName("productId")
    public String productId;

    public ProductRemoveDto() {
        super();
    }

    public static ProductRemoveDtoBuilder builder() {
        return new ProductRemoveDtoBuilder();
    }

    public static class ProductRemoveDtoBuilder {
        /**
         * id and created have no setters, so build passes null for them unless these public fields
         * are assigned directly.
         */
        public String id;

        public Long created;

        public String companyIdValue;

        public String productIdValue;

        public ProductRemoveDtoBuilder setProductId(
                String productIdValue) {
            this.productIdValue = productIdValue;
            return this;
        }

        public ProductRemoveDto build() {
            return new ProductRemoveDto(id, created, companyIdValue, productIdValue);
        }

        @Override
        public String toString() {
            // The label in this text spells DTO in capitals, unlike the class names.
            return "ProductRemoveDTO.ProductRemoveDTOBuilder(id=" + this.id + ", created=" + this.created + ", companyId=" + this.companyIdValue + ", productId=" + this.productIdValue + ")";
        }

        public ProductRemoveDtoBuilder setCompanyId(String companyIdValue) {
            this.companyIdValue = companyIdValue;
            return this;
        }
    }

    /**
     * id and created go to BaseDto; the two IDs are stored here as given, including null.
     */
    public ProductRemoveDto(String id, Long created, String companyId, String productId) {
        super(id, created);
        this.companyId = companyId;
        this.productId = productId;
    }
}
