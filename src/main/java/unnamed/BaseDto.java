package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Base of the server's DTOs: the record id and its creation time, under the JSON keys "id" and
 * "created". Two DTOs of the same class with the same id are the same record.
 */
public class BaseDto implements Serializable {

    @SerializedName("id")
    public String id;

    @SerializedName("created")
    public Long created;

    public BaseDto() {
    }

    public BaseDto(String id) {
        this.id = id;
    }

    public BaseDto(String id, Long created) {
        this.id = id;
        this.created = created;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getCreated() {
        return created;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        BaseDto other = (BaseDto) o;
        return id != null && id.equals(other.id);
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : System.identityHashCode(this);
    }
}
