package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * How far an upload has got: bytes sent of the total, and the share as a percent.
 */
public class ProgressInfo implements Serializable {

    @SerializedName("uploaded")
    public long uploaded;
    @SerializedName("total")
    public long total;

    public ProgressInfo() {
    }

    public ProgressInfo(long uploaded, long total) {
        this.uploaded = uploaded;
        this.total = total;
    }

    /**
     * The share sent, from 0 to 100; 0 while the total is unknown.
     */
    public Float getPercent() {
        return total > 0 ? uploaded * 100f / total : 0f;
    }
}
