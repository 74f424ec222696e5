/*
 * Gson-mapped chat message whose fields are filled from the JSON keys named in each annotation,
 * and which converts itself into a ChatMessage through that type's builder.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;

public class ChatMessage3 extends BaseMessage implements Serializable {
    public static final long serialVersionUID = 3225305029621623527L;

    @Getter
    @SerializedName("receiverId")
    public String receiverId;

    @SerializedName("seen")
    public boolean seen;

    @SerializedName("body")
    @Getter
    public String body;

    @Getter
    @SerializedName("delivered")
    public boolean delivered;

    @SerializedName("sender")
    @Getter
    public BaseUser sender;


    public ChatMessage toChatMessage() {
        // sender must be non-null, since its id becomes the senderId. seen is read as a field
        // because it has no Lombok getter.
        ChatMessage chatMessage = ChatMessage.builder().messageId(getMessageId()).body(getBody())
                .delivered(isDelivered())
                .seen(seen)
                .receiverId(receiverId)
                .senderId(sender.getId())
                .build();
        chatMessage.setCreatedAt(getCreatedAt());
        return chatMessage;
    }

}
