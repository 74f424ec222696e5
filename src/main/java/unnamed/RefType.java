package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * How a user came to the app (who referred them).
 */
public class RefType implements Serializable {

    @SerializedName("type")
    public String type;
    @SerializedName("refId")
    public String refId;

    public RefType() {
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RefType && java.util.Objects.equals(type, ((RefType) o).type) && java.util.Objects.equals(refId, ((RefType) o).refId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(type, refId);
    }
}
