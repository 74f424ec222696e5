package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The body sent to add or edit a job opportunity.
 */
public class JobOpportunityRequest extends BaseDto implements Serializable {

    @SerializedName("audience")
    public AudienceDto audience;
    @SerializedName("body")
    public String body;
    @SerializedName("description")
    public String description;
    @SerializedName("job")
    public Industry job;
    @SerializedName("jobPosition")
    public Industry jobPosition;
    @SerializedName("industries")
    public ArrayList<Industry> industries;
    @SerializedName("jobs")
    public List<Industry> jobs;
    @SerializedName("jobTypes")
    public List<JobTypeDto> jobTypes;
    @SerializedName("province")
    public String province;
    @SerializedName("provinces")
    public List<String> provinces;
    @SerializedName("companyId")
    public String companyId;
    @SerializedName("userId")
    public String userId;

    public JobOpportunityRequest() {
    }

    public static JobOpportunityRequestBuilder builder() {
        return new JobOpportunityRequestBuilder();
    }

    public static class JobOpportunityRequestBuilder {

        protected final JobOpportunityRequest value;

        public JobOpportunityRequestBuilder() {
            this(new JobOpportunityRequest());
        }

        protected JobOpportunityRequestBuilder(JobOpportunityRequest value) {
            this.value = value;
        }

        public JobOpportunityRequestBuilder body(String body) {
            value.body = body;
            return this;
        }

        public JobOpportunityRequestBuilder id(String id) {
            value.id = id;
            return this;
        }

        public JobOpportunityRequestBuilder audience(AudienceDto audience) {
            value.audience = audience;
            return this;
        }

        public JobOpportunityRequestBuilder job(Industry job) {
            value.job = job;
            return this;
        }

        public JobOpportunityRequestBuilder jobs(List<Industry> jobs) {
            value.jobs = jobs;
            return this;
        }

        public JobOpportunityRequestBuilder province(String province) {
            value.province = province;
            return this;
        }

        public JobOpportunityRequestBuilder jobPosition(Industry jobPosition) {
            value.jobPosition = jobPosition;
            return this;
        }

        public JobOpportunityRequestBuilder provinces(List<String> provinces) {
            value.provinces = provinces;
            return this;
        }

        public JobOpportunityRequestBuilder description(String description) {
            value.description = description;
            return this;
        }

        public JobOpportunityRequestBuilder industries(ArrayList<Industry> industries) {
            value.industries = industries;
            return this;
        }

        public JobOpportunityRequestBuilder jobTypes(List<JobTypeDto> jobTypes) {
            value.jobTypes = jobTypes;
            return this;
        }

        public JobOpportunityRequest build() {
            return value;
        }
    }
}
