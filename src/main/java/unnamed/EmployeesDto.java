package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The body sent to add several employees to a company.
 */
public class EmployeesDto implements Serializable {

    @SerializedName("companyId")
    public String companyId;
    @SerializedName("employees")
    public List<EmployeeDto> employees;

    public EmployeesDto() {
    }

}
