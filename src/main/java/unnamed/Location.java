package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Where a project is.
 */
public class Location implements Serializable {

    @SerializedName("address")
    public String address;

    public Location() {
    }

    public String getAddress() {
        return address;
    }

}
