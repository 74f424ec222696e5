package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The body sent to remove a customer from a company.
 */
public class CustomerRemoveDto implements Serializable {

    @SerializedName("companyId")
    public String companyId;
    @SerializedName("customerId")
    public String customerId;

    public CustomerRemoveDto() {
    }

}
