package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Names a conversation: the user, the other side, who sent the last message and the
 * conversation's id.
 */
public class ChatRequestBuilder implements Serializable {

    @SerializedName("userId")
    public String userId;
    @SerializedName("opponentId")
    public String opponentId;
    @SerializedName("senderId")
    public String senderId;
    @SerializedName("conversationId")
    public String conversationId;

    public ChatRequestBuilder() {
    }

    /**
     * Two values name the same conversation when all their ids agree (ChatActivity compares the open
     * conversation with an arriving message's).
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChatRequestBuilder)) {
            return false;
        }
        ChatRequestBuilder other = (ChatRequestBuilder) o;
        return java.util.Objects.equals(userId, other.userId) && java.util.Objects.equals(opponentId, other.opponentId)
                && java.util.Objects.equals(senderId, other.senderId) && java.util.Objects.equals(conversationId, other.conversationId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(userId, opponentId, senderId, conversationId);
    }

    public static ChatRequestBuilderBuilder builder() {
        return new ChatRequestBuilderBuilder();
    }

    public static class ChatRequestBuilderBuilder {

        protected final ChatRequestBuilder value;

        public ChatRequestBuilderBuilder() {
            this(new ChatRequestBuilder());
        }

        protected ChatRequestBuilderBuilder(ChatRequestBuilder value) {
            this.value = value;
        }

        public ChatRequestBuilderBuilder conversationId(String conversationId) {
            value.conversationId = conversationId;
            return this;
        }

        public ChatRequestBuilderBuilder userId(String userId) {
            value.userId = userId;
            return this;
        }

        public ChatRequestBuilderBuilder opponentId(String opponentId) {
            value.opponentId = opponentId;
            return this;
        }

        public ChatRequestBuilderBuilder senderId(String senderId) {
            value.senderId = senderId;
            return this;
        }

        public ChatRequestBuilder build() {
            return value;
        }
    }
}
