package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A contact the user typed in to invite.
 */
public class ManualContact implements Serializable {

    @SerializedName("name")
    public String name;
    @SerializedName("email")
    public String email;
    @SerializedName("cellphone")
    public String cellphone;

    public ManualContact() {
    }

    public String getCellphone() {
        return cellphone;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

}
