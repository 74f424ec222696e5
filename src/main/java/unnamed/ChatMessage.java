package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChatMessage extends BaseDto implements Serializable {
    /**
     * Changing this value prevents reading instances serialized with the previous value.
     */
    public static final long serialVersionUID = -7360948450705690748L;


    /**
     * The body of this message.
     */
    @SerializedName("body")
    public String body;

    /**
     * The receiverId of this message.
     */
    @SerializedName("receiverId")
    public String receiverId;

    /**
     * The senderId of this message.
     */
    @SerializedName("senderId")
    public String senderId;

    /**
     * The builder has no setters for id or created, so those stay null unless the fields are
     * assigned directly.
     */
    public static Builder builder() {
        return new Builder();
    }

    public ChatMessage(String id,
                       Long created,
                       String body,
                       String receiverId,
                       String senderId) {
        super(id, created);
        this.body = body;
        this.receiverId = receiverId;
        this.senderId = senderId;
    }

    /**
     * Mutable builder. Each setter returns this so calls can be chained.
     */
    public static class Builder {
        public String id;

        public Long created;

        public String body;

        public String receiverId;

        public String senderId;


        public Builder setBody(String body) {
            this.body = body;
            return this;
        }

        public Builder setReceiverId(String receiverId) {
            this.receiverId = receiverId;
            return this;
        }

        public Builder setSenderId(String senderId) {
            this.senderId = senderId;
            return this;
        }

        @Override
        public String toString() {
            return "ChatMessageDTO.ChatMessageDTOBuilder(id=" + this.id + ", created=" + this.created + ", body=" + this.body + ", receiverId=" + this.receiverId + ", senderId=" + this.senderId + ")";
        }

        public ChatMessage build() {
            // Values are passed through unchecked, so any unset field arrives in ChatMessage as
            // null.
            return new ChatMessage(this.id, this.created, this.body, this.receiverId, this.senderId);
        }
    }
}
