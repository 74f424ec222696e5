package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The personal website of a profile, as the dashboard shares it: the domain it was given (empty
 * while none is set), the addresses it can be reached at, and whether it carries the resume.
 */
public class ProfileWebsite implements Serializable {

    @SerializedName("domain")
    public String domain;
    @SerializedName("addresses")
    public List<String> addresses;
    @SerializedName("resume")
    public boolean resume;

    public ProfileWebsite() {
    }

    public String getDomain() {
        return domain;
    }

    public List<String> getAddresses() {
        return addresses;
    }

    public boolean hasResume() {
        return resume;
    }
}
