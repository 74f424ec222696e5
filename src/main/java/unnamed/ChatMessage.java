/*
 * Holds one chat message as a Gson-mapped DTO. The base class keeps the id and creation time; this
 * class adds delivery and read flags and a local-only send status. The nested builder passes the
 * core fields through the constructor, then sets messageId, delivered and seen directly. Several
 * getters expose the same fields under conversation-item names.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChatMessage extends BaseDto implements Serializable, ConversationItem {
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

    @SerializedName("messageId")
    public String messageId;

    @SerializedName("delivered")
    public boolean delivered;

    @SerializedName("seen")
    public boolean seen;

    @SerializedName("createdAt")
    public Long createdAt;

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Where an own message is on its way to the server; not sent by the server.
     */
    public transient SendStatus sendStatus;

    public String getBody() {
        return body;
    }

    /**
     * Returns the same body as getBody, under another name.
     */
    public String getText() {
        return body;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getReceiverId() {
        return receiverId;
    }

    /**
     * When the message was written, in milliseconds: createdAt, else the record's creation time.
     */
    public long getTimestamp() {
        if (createdAt != null) {
            return createdAt;
        }
        // Falls back to the base creation time, then to 0. For example, createdAt 1500 gives 1500;
        // createdAt null with created 900 gives 900; both null gives 0.
        return created != null ? created : 0L;
    }

    public boolean isRead() {
        return seen;
    }

    /**
     * Writes the seen flag, the same one that isRead reads and that Gson maps to "seen".
     */
    public void setRead(boolean read) {
        this.seen = read;
    }

    public boolean isReceived() {
        return delivered;
    }

    public SendStatus getSendStatus() {
        return sendStatus;
    }

    public enum SendStatus {
        IS_SENDING,
        SUCCESSFULLY_SENT,
        FAILED_TO_SEND
    }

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

    public static class Builder {
        /**
         * The builder has no setter methods for id and created, so build passes null for both
         * unless these fields are assigned directly.
         */
        public String id;

        public Long created;

        public String body;

        public String receiverId;

        public String senderId;

        public String messageId;

        public boolean delivered;

        public boolean seen;

        public Builder body(String body) {
            this.body = body;
            return this;
        }

        public Builder receiverId(String receiverId) {
            this.receiverId = receiverId;
            return this;
        }

        public Builder senderId(String senderId) {
            this.senderId = senderId;
            return this;
        }

        public Builder messageId(String messageId) {
            this.messageId = messageId;
            return this;
        }

        public Builder delivered(boolean delivered) {
            this.delivered = delivered;
            return this;
        }

        public Builder seen(boolean seen) {
            this.seen = seen;
            return this;
        }

        /**
         * body and setBody write the same field, as do the receiverId and senderId pairs, so
         * whichever is called last wins.
         */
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
            // The text lists only the constructor fields and leaves out messageId, delivered and
            // seen.
            return "ChatMessageDTO.ChatMessageDTOBuilder(id=" + this.id + ", created=" + this.created + ", body=" + this.body + ", receiverId=" + this.receiverId + ", senderId=" + this.senderId + ")";
        }

        public ChatMessage build() {
            // The constructor takes only id, created, body, receiverId and senderId; the other
            // fields are copied in afterwards. createdAt is left null, so getTimestamp falls back
            // to created.
            ChatMessage message = new ChatMessage(this.id, this.created, this.body, this.receiverId, this.senderId);
            message.messageId = this.messageId;
            message.delivered = this.delivered;
            message.seen = this.seen;
            return message;
        }
    }
}
