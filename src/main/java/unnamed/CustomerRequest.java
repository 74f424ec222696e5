package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The body sent to add a customer to a company.
 */
public class CustomerRequest implements Serializable {

    @SerializedName("companyId")
    public String companyId;
    @SerializedName("industry")
    public Industry industry;
    @SerializedName("avatar")
    public String avatar;

    public CustomerRequest() {
    }

    public static CustomerRequestBuilder builder() {
        return new CustomerRequestBuilder();
    }

    public static class CustomerRequestBuilder {

        protected final CustomerRequest value;

        public CustomerRequestBuilder() {
            this(new CustomerRequest());
        }

        protected CustomerRequestBuilder(CustomerRequest value) {
            this.value = value;
        }

        public CustomerRequestBuilder industry(Industry industry) {
            value.industry = industry;
            return this;
        }

        public CustomerRequestBuilder companyId(String companyId) {
            value.companyId = companyId;
            return this;
        }

        public CustomerRequest build() {
            return value;
        }
    }
}
