package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The body sent to report a job opportunity.
 */
public class JobOpportunityReportRequest implements Serializable {

    @SerializedName("jobOpportunityId")
    public String jobOpportunityId;

    public JobOpportunityReportRequest() {
    }

    public static JobOpportunityReportRequestBuilder builder() {
        return new JobOpportunityReportRequestBuilder();
    }

    public static class JobOpportunityReportRequestBuilder {

        protected final JobOpportunityReportRequest value;

        public JobOpportunityReportRequestBuilder() {
            this(new JobOpportunityReportRequest());
        }

        protected JobOpportunityReportRequestBuilder(JobOpportunityReportRequest value) {
            this.value = value;
        }

        public JobOpportunityReportRequestBuilder jobOpportunityId(String jobOpportunityId) {
            value.jobOpportunityId = jobOpportunityId;
            return this;
        }

        public JobOpportunityReportRequest build() {
            return value;
        }
    }
}
