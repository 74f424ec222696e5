package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The filter of a job-opportunity search.
 */
public class JobSearchRequest implements Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("userId")
    public String userId;
    @SerializedName("companyId")
    public String companyId;
    @SerializedName("audience")
    public AudienceDto audience;
    @SerializedName("jobTypes")
    public List<JobTypeDto> jobTypes;
    @SerializedName("provinces")
    public List<String> provinces;
    @SerializedName("provinceId")
    public String provinceId;
    @SerializedName("provinceNames")
    public List<String> provinceNames;
    @SerializedName("query")
    public String query;

    public JobSearchRequest() {
    }

    public void setAudience(AudienceDto audience) {
        this.audience = audience;
    }

    public void setJobTypes(List<JobTypeDto> jobTypes) {
        this.jobTypes = jobTypes;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setProvinceNames(List<String> provinceNames) {
        this.provinceNames = provinceNames;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public AudienceDto getAudience() {
        return audience;
    }

    public List<JobTypeDto> getJobTypes() {
        return jobTypes;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public List<String> getProvinceNames() {
        return provinceNames;
    }

    public static JobSearchRequestBuilder builder() {
        return new JobSearchRequestBuilder();
    }

    public static class JobSearchRequestBuilder {

        protected final JobSearchRequest value;

        public JobSearchRequestBuilder() {
            this(new JobSearchRequest());
        }

        protected JobSearchRequestBuilder(JobSearchRequest value) {
            this.value = value;
        }

        public JobSearchRequestBuilder id(String id) {
            value.id = id;
            return this;
        }

        public JobSearchRequestBuilder userId(String userId) {
            value.userId = userId;
            return this;
        }

        public JobSearchRequestBuilder companyId(String companyId) {
            value.companyId = companyId;
            return this;
        }

        public JobSearchRequestBuilder provinces(List<String> provinces) {
            value.provinces = provinces;
            return this;
        }

        public JobSearchRequestBuilder audience(AudienceDto audience) {
            value.audience = audience;
            return this;
        }

        public JobSearchRequestBuilder jobTypes(List<JobTypeDto> jobTypes) {
            value.jobTypes = jobTypes;
            return this;
        }

        public JobSearchRequest build() {
            return value;
        }
    }
}
