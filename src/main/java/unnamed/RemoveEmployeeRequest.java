package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The body sent to remove an employee from a company.
 */
public class RemoveEmployeeRequest implements Serializable {

    @SerializedName("companyId")
    public String companyId;
    @SerializedName("employmentId")
    public String employmentId;

    public RemoveEmployeeRequest() {
    }

    public static RemoveEmployeeRequestBuilder builder() {
        return new RemoveEmployeeRequestBuilder();
    }

    public static class RemoveEmployeeRequestBuilder {

        protected final RemoveEmployeeRequest value;

        public RemoveEmployeeRequestBuilder() {
            this(new RemoveEmployeeRequest());
        }

        protected RemoveEmployeeRequestBuilder(RemoveEmployeeRequest value) {
            this.value = value;
        }

        public RemoveEmployeeRequestBuilder companyId(String companyId) {
            value.companyId = companyId;
            return this;
        }

        public RemoveEmployeeRequestBuilder employmentId(String employmentId) {
            value.employmentId = employmentId;
            return this;
        }

        public RemoveEmployeeRequest build() {
            return value;
        }
    }
}
