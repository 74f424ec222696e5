/*
 * Holds one education entry for Gson JSON mapping and Java serialization, with Lombok generating a
 * getter for every field and a Builder that fills the six-argument constructor.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class EducationalRecord extends BaseDto implements Serializable {

    @SerializedName("grade")
    public EducationGrade grade;
    @SerializedName("degree")
    public Degree degree;
    @SerializedName("organization")
    public Organization organization;
    @SerializedName("startDate")
    public Long startDate;
    @SerializedName("endDate")
    public Long endDate;
    @SerializedName("present")
    public Boolean present;
    @SerializedName("fieldOfStudy")
    public Industry fieldOfStudy;

    /**
     * fieldOfStudy is not a parameter, so records made here or by the Builder hold null for it
     * until Gson or a caller sets it.
     */
    public EducationalRecord(EducationGrade grade, Degree degree, Organization organization, Long startDate, Long endDate, Boolean present) {
        this.grade = grade;
        this.degree = degree;
        this.organization = organization;
        this.startDate = startDate;
        this.endDate = endDate;
        this.present = present;
    }

    /**
     * Leaves every field null; Gson can use it when creating instances from JSON.
     */
    public EducationalRecord() {
    }

    /** The field of study (its id, name and title). */
    public Industry getField() {
        return fieldOfStudy;
    }

    /**
     * getFromDate and getToDate return the same boxed Long values as the Lombok getters
     * getStartDate and getEndDate, and null when unset.
     */
    public Long getFromDate() {
        return startDate;
    }

    public Long getToDate() {
        return endDate;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The Builder has no setter methods; its public fields are assigned directly before build.
     */
    public static class Builder {

        public EducationGrade grade;
        public Degree degree;
        public Organization organization;
        public Long startDate;
        public Long endDate;
        public Boolean present;

        public EducationalRecord build() {
            return new EducationalRecord(grade, degree, organization, startDate, endDate, present);
        }

        @Override
        public String toString() {
            return "GetResultEducationalRecordDTO.GetResultEducationalRecordDTOBuilder(grade=" + this.grade + ", degree=" + this.degree + ", organization=" + this.organization + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", present=" + this.present + ")";
        }
    }
}
