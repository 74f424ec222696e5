package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A contractor of a project: a company or a person.
 */
public class Contractor implements Serializable {

    @SerializedName("company")
    public CompanyBuilder company;
    @SerializedName("user")
    public User user;

    public Contractor() {
    }

    public CompanyBuilder getCompany() {
        return company;
    }

    public User getUser() {
        return user;
    }

}
