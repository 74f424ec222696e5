package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * How often the app was opened since the rate dialog was first due, and what the user answered.
 */
public class RateToApp implements Serializable {

    @SerializedName("count")
    public int count;
    @SerializedName("startTime")
    public long startTime;
    @SerializedName("later")
    public boolean later;
    @SerializedName("never")
    public boolean never;

    public RateToApp() {
    }

    public int getCount() {
        return count;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setLater(boolean later) {
        this.later = later;
    }

    public void setNever(boolean never) {
        this.never = never;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public static RateToAppBuilder builder() {
        return new RateToAppBuilder();
    }

    public static class RateToAppBuilder {

        protected final RateToApp value;

        public RateToAppBuilder() {
            this(new RateToApp());
        }

        protected RateToAppBuilder(RateToApp value) {
            this.value = value;
        }

        public RateToApp build() {
            return value;
        }
    }
}
