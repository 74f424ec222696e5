package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A conversation of the inbox: the other user, the last message and how many are unread.
 */
public class Conversation extends BaseDto implements Serializable {

    @SerializedName("user")
    public BaseUser user;
    @SerializedName("lastMessage")
    public String lastMessage;
    @SerializedName("sendTime")
    public Long sendTime;
    @SerializedName("unreadCount")
    public int unreadCount;
    @SerializedName("read")
    public boolean read;

    public Conversation() {
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public Long getSendTime() {
        return sendTime;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public BaseUser getUser() {
        return user;
    }

    public boolean isRead() {
        return read;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

}
