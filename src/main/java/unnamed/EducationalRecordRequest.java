package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The body sent to add or edit an education record.
 */
public class EducationalRecordRequest implements Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("organization")
    public Industry organization;
    @SerializedName("fieldOfStudy")
    public Industry fieldOfStudy;
    @SerializedName("degree")
    public String degree;
    @SerializedName("gradeId")
    public String gradeId;
    @SerializedName("fromDate")
    public Long fromDate;
    @SerializedName("toDate")
    public Long toDate;
    @SerializedName("present")
    public boolean present;

    public EducationalRecordRequest() {
    }

    public static EducationalRecordRequestBuilder builder() {
        return new EducationalRecordRequestBuilder();
    }

    public static class EducationalRecordRequestBuilder {

        protected final EducationalRecordRequest value;

        public EducationalRecordRequestBuilder() {
            this(new EducationalRecordRequest());
        }

        protected EducationalRecordRequestBuilder(EducationalRecordRequest value) {
            this.value = value;
        }

        public EducationalRecordRequestBuilder gradeId(String gradeId) {
            value.gradeId = gradeId;
            return this;
        }

        public EducationalRecordRequestBuilder degree(String degree) {
            value.degree = degree;
            return this;
        }

        public EducationalRecordRequestBuilder organization(Industry organization) {
            value.organization = organization;
            return this;
        }

        public EducationalRecordRequestBuilder present(boolean present) {
            value.present = present;
            return this;
        }

        public EducationalRecordRequestBuilder fromDate(Long fromDate) {
            value.fromDate = fromDate;
            return this;
        }

        public EducationalRecordRequestBuilder toDate(Long toDate) {
            value.toDate = toDate;
            return this;
        }

        public EducationalRecordRequestBuilder id(String id) {
            value.id = id;
            return this;
        }

        public EducationalRecordRequestBuilder fieldOfStudy(Industry fieldOfStudy) {
            value.fieldOfStudy = fieldOfStudy;
            return this;
        }

        /**
         * Sets the degree from a picked or typed entry: its name, else its title.
         */
        public EducationalRecordRequestBuilder degree(Industry degree) {
            value.degree = degree == null ? null : (degree.name != null ? degree.name : degree.title);
            return this;
        }

        public EducationalRecordRequest build() {
            return value;
        }
    }
}
