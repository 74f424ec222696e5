/*
 * Gson-mapped employment record. The JSON keys employmentStartDate and employmentEndDate fill
 * startDate and endDate, and the other keys fill fields of the same name. Getters return the
 * fields unchanged.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Employment extends BaseDto implements Serializable {

    /**
     * Boxed Long and Boolean fields stay null when their key is absent.
     */
    @SerializedName(value = "employmentStartDate")
    public Long startDate;

    @SerializedName(value = "employmentEndDate")
    public Long endDate;

    @SerializedName(value = "userFullName")
    public String userFullName;

    @SerializedName(value = "jobPositions")
    public List<JobInfo> jobPositions;

    @SerializedName(value = "user")
    public PersonInfo user;

    @SerializedName(value = "present")
    public Boolean present;

    public Long getEndDate() {
        return endDate;
    }

    public Long getStartDate() {
        return startDate;
    }

    public List<JobInfo> getJobPositions() {
        return jobPositions;
    }

    public PersonInfo getUser() {
        return user;
    }

    /**
     * Returns userFullName.
     */
    public String getFullName() {
        return userFullName;
    }

}
