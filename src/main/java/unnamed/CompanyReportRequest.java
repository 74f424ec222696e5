package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The body sent to report a company.
 */
public class CompanyReportRequest implements Serializable {

    @SerializedName("companyId")
    public String companyId;
    @SerializedName("reason")
    public String reason;

    public CompanyReportRequest() {
    }

    public static CompanyReportRequestBuilder builder() {
        return new CompanyReportRequestBuilder();
    }

    public static class CompanyReportRequestBuilder {

        protected final CompanyReportRequest value;

        public CompanyReportRequestBuilder() {
            this(new CompanyReportRequest());
        }

        protected CompanyReportRequestBuilder(CompanyReportRequest value) {
            this.value = value;
        }

        public CompanyReportRequestBuilder companyId(String companyId) {
            value.companyId = companyId;
            return this;
        }

        public CompanyReportRequestBuilder reason(String reason) {
            value.reason = reason;
            return this;
        }

        public CompanyReportRequest build() {
            return value;
        }
    }
}
