package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The body sent to report a post.
 */
public class IssueReportRequest implements Serializable {

    @SerializedName("issueId")
    public String issueId;
    @SerializedName("reason")
    public String reason;

    public IssueReportRequest() {
    }

    public static IssueReportRequestBuilder builder() {
        return new IssueReportRequestBuilder();
    }

    public static class IssueReportRequestBuilder {

        protected final IssueReportRequest value;

        public IssueReportRequestBuilder() {
            this(new IssueReportRequest());
        }

        protected IssueReportRequestBuilder(IssueReportRequest value) {
            this.value = value;
        }

        public IssueReportRequestBuilder issueId(String issueId) {
            value.issueId = issueId;
            return this;
        }

        public IssueReportRequestBuilder reason(String reason) {
            value.reason = reason;
            return this;
        }

        public IssueReportRequest build() {
            return value;
        }
    }
}
