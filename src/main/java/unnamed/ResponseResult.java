package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The outcome of a connectivity check: whether there is a network, and which servers answer.
 */
public class ResponseResult implements Serializable {

    @SerializedName("connected")
    public boolean connected;
    @SerializedName("googleReachable")
    public boolean googleReachable;
    @SerializedName("customReachable")
    public boolean customReachable;

    public ResponseResult() {
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isCustomReachable() {
        return customReachable;
    }

    public boolean isGoogleReachable() {
        return googleReachable;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public void setCustomReachable(boolean customReachable) {
        this.customReachable = customReachable;
    }

    public void setGoogleReachable(boolean googleReachable) {
        this.googleReachable = googleReachable;
    }

}
