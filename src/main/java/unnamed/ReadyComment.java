package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * A comment (or a canned comment/rating text from the settings API) with its replies.
 */
public class ReadyComment implements Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("issueId")
    public String issueId;
    @SerializedName("parentId")
    public String parentId;
    @SerializedName("senderId")
    public String senderId;
    @SerializedName("userId")
    public String userId;
    @SerializedName("replyUserId")
    public String replyUserId;
    @SerializedName("title")
    public String title;
    @SerializedName("text")
    public String text;
    @SerializedName("comment")
    public String comment;
    @SerializedName("viewPointTitle")
    public String viewPointTitle;
    @SerializedName("sender")
    public BaseUser sender;
    @SerializedName("user")
    public BaseUser user;
    @SerializedName("replies")
    public List<ReadyComment> replies;
    @SerializedName("createDate")
    public Long createDate;
    @SerializedName("sendTime")
    public Long sendTime;
    @SerializedName("likesCount")
    public int likesCount;
    @SerializedName("dislikesCount")
    public int dislikesCount;
    @SerializedName("liked")
    public boolean liked;
    @SerializedName("disliked")
    public boolean disliked;

    public ReadyComment() {
    }

    public String getComment() {
        return comment;
    }

    public Long getCreateDate() {
        return createDate;
    }

    public int getDislikesCount() {
        return dislikesCount;
    }

    public String getId() {
        return id;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public List<ReadyComment> getReplies() {
        return replies;
    }

    public Long getSendTime() {
        return sendTime;
    }

    public BaseUser getSender() {
        return sender;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public BaseUser getUser() {
        return user;
    }

    public String getViewPointTitle() {
        return viewPointTitle;
    }

    public boolean isDisliked() {
        return disliked;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setReplyUserId(String replyUserId) {
        this.replyUserId = replyUserId;
    }

    public static ReadyCommentBuilder builder() {
        return new ReadyCommentBuilder();
    }

    public static class ReadyCommentBuilder {

        protected final ReadyComment value;

        public ReadyCommentBuilder() {
            this(new ReadyComment());
        }

        protected ReadyCommentBuilder(ReadyComment value) {
            this.value = value;
        }

        public ReadyCommentBuilder setParentId(String parentId) {
            value.parentId = parentId;
            return this;
        }

        public ReadyCommentBuilder text(String text) {
            value.text = text;
            return this;
        }

        public ReadyCommentBuilder id(String id) {
            value.id = id;
            return this;
        }

        public ReadyCommentBuilder issueId(String issueId) {
            value.issueId = issueId;
            return this;
        }

        public ReadyCommentBuilder setText(String text) {
            value.text = text;
            return this;
        }

        public ReadyCommentBuilder setUserId(String userId) {
            value.userId = userId;
            return this;
        }

        public ReadyCommentBuilder senderId(String senderId) {
            value.senderId = senderId;
            return this;
        }

        public ReadyCommentBuilder setTitle(String title) {
            value.title = title;
            return this;
        }

        public ReadyCommentBuilder setId(String id) {
            value.id = id;
            return this;
        }

        public ReadyComment build() {
            return value;
        }
    }
}
