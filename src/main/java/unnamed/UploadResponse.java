package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The server's answer to a file upload: the stored file's id and address.
 */
public class UploadResponse implements Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("url")
    public String url;

    public UploadResponse() {
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

}
