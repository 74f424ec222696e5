package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Why the user cancels, with a note and a phone number to call back.
 */
public class CancellationReason implements Serializable {

    @SerializedName("reason")
    public String reason;
    @SerializedName("description")
    public String description;
    @SerializedName("phoneNumber")
    public String phoneNumber;

    public CancellationReason() {
    }

    public static CancellationReasonBuilder builder() {
        return new CancellationReasonBuilder();
    }

    public static class CancellationReasonBuilder {

        protected final CancellationReason value;

        public CancellationReasonBuilder() {
            this(new CancellationReason());
        }

        protected CancellationReasonBuilder(CancellationReason value) {
            this.value = value;
        }

        public CancellationReasonBuilder phoneNumber(String phoneNumber) {
            value.phoneNumber = phoneNumber;
            return this;
        }

        public CancellationReasonBuilder description(String description) {
            value.description = description;
            return this;
        }

        public CancellationReasonBuilder reason(String reason) {
            value.reason = reason;
            return this;
        }

        public CancellationReason build() {
            return value;
        }
    }
}
