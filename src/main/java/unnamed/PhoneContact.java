package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A contact read from the phone's address book.
 */
public class PhoneContact implements Serializable {

    @SerializedName("name")
    public String name;
    @SerializedName("phone")
    public String phone;
    @SerializedName("label")
    public String label;

    public PhoneContact() {
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

}
