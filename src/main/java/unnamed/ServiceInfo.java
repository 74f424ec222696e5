package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * A service a company offers, with its pictures.
 */
public class ServiceInfo extends BaseDto implements Serializable {

    @SerializedName("serviceId")
    public String serviceId;
    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;
    @SerializedName("images")
    public List<Avatar> images;

    public ServiceInfo() {
    }

    public List<Avatar> getImages() {
        return images;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getTitle() {
        return title;
    }

}
