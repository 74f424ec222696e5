package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Base of the records the server keys by id (chat messages, ratings, profile settings,
 * interests): the id and the creation time, under the JSON keys "id" and "created".
 */
public class BaseMessage implements Serializable {

    @SerializedName("id")
    public String id;

    @SerializedName("created")
    public Long created;

    public BaseMessage() {
    }

    public BaseMessage(String id) {
        this.id = id;
    }

    public BaseMessage(String id, Long created) {
        this.id = id;
        this.created = created;
    }

    public String getId() {
        return id;
    }

    /**
     * The message's id; the same as getId.
     */
    public String getMessageId() {
        return id;
    }

    public Long getCreatedAt() {
        return created;
    }
}
