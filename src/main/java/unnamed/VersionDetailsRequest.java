package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The query for the details of the app's version (whether an update is due).
 */
public class VersionDetailsRequest implements Serializable {

    @SerializedName("version")
    public String version;
    @SerializedName("market")
    public Market market;

    public VersionDetailsRequest() {
    }

}
