package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The body sent to add an employee to a company.
 */
public class EmployeeDto implements Serializable {

    @SerializedName("companyId")
    public String companyId;
    @SerializedName("userId")
    public String userId;
    @SerializedName("jobPosition")
    public Industry jobPosition;
    @SerializedName("startDate")
    public Long startDate;
    @SerializedName("endDate")
    public Long endDate;
    @SerializedName("present")
    public boolean present;

    public EmployeeDto() {
    }

}
