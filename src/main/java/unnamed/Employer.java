package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The employer of a project: a company or a person.
 */
public class Employer implements Serializable {

    @SerializedName("company")
    public CompanyBuilder company;
    @SerializedName("user")
    public User user;

    public Employer() {
    }

    public CompanyBuilder getCompany() {
        return company;
    }

    public User getUser() {
        return user;
    }

}
