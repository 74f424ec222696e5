package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A feed item as the issue APIs send it; Post, Survey, News and ProjectDto extend it.
 */
public class FeedContent extends BaseDto implements Serializable {

    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;
    @SerializedName("body")
    public String body;
    @SerializedName("text")
    public String text;
    @SerializedName("caption")
    public String caption;
    @SerializedName("subtitle")
    public String subtitle;
    @SerializedName("author")
    public BaseUser author;
    @SerializedName("user")
    public BaseUser user;
    @SerializedName("owner")
    public BaseUser owner;
    @SerializedName("images")
    public ArrayList<Avatar> images;
    @SerializedName("attachments")
    public List<Avatar> attachments;
    @SerializedName("files")
    public List<Avatar> files;
    @SerializedName("media")
    public List<Avatar> media;
    @SerializedName("type")
    public PostType type;
    @SerializedName("createdAt")
    public Long createdAt;
    @SerializedName("sendDate")
    public Long sendDate;
    @SerializedName("likesCount")
    public Integer likesCount;
    @SerializedName("commentsCount")
    public Integer commentsCount;
    @SerializedName("liked")
    public boolean liked;
    @SerializedName("bookmarked")
    public boolean bookmarked;
    @SerializedName("links")
    public List<String> links;

    public FeedContent() {
    }

    public List<Avatar> getAttachments() {
        return attachments;
    }

    public BaseUser getAuthor() {
        return author;
    }

    public String getBody() {
        return body;
    }

    public Integer getCommentCount() {
        return commentsCount;
    }

    public Integer getCommentsCount() {
        return commentsCount;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public List<Avatar> getFiles() {
        return files;
    }

    public ArrayList<Avatar> getImages() {
        return images;
    }

    public PostType getIssueType() {
        return type;
    }

    public Integer getLikeCount() {
        return likesCount;
    }

    public Integer getLikesCount() {
        return likesCount;
    }

    public List<Avatar> getMedia() {
        return media;
    }

    public BaseUser getOwner() {
        return owner;
    }

    public Long getSendDate() {
        return sendDate;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public PostType getType() {
        return type;
    }

    public BaseUser getUser() {
        return user;
    }

    public boolean isBookmarked() {
        return bookmarked;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setBookmarked(boolean bookmarked) {
        this.bookmarked = bookmarked;
    }

    public void setCommentCount(Integer commentsCount) {
        this.commentsCount = commentsCount;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public void setLikesCount(Integer likesCount) {
        this.likesCount = likesCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setIssueType(PostType type) {
        this.type = type;
    }

    public PostType getPostType() {
        return type;
    }

    /**
     * Marks the item liked by the user and counts the like.
     */
    public void like() {
        liked = true;
        likesCount = likesCount != null ? likesCount + 1 : 1;
    }

    public void unlike() {
        liked = false;
        if (likesCount != null && likesCount > 0) {
            likesCount--;
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {

        protected final FeedContent value;

        public Builder() {
            this(new FeedContent());
        }

        protected Builder(FeedContent value) {
            this.value = value;
        }

        public Builder id(String id) {
            value.id = id;
            return this;
        }

        public Builder images(ArrayList<Avatar> images) {
            value.images = images;
            return this;
        }

        public Builder title(String title) {
            value.title = title;
            return this;
        }

        public Builder description(String description) {
            value.description = description;
            return this;
        }

        public Builder links(List<String> links) {
            value.links = links;
            return this;
        }

        public Builder setImages(ArrayList<Avatar> images) {
            value.images = images;
            return this;
        }

        public Builder setCaption(String caption) {
            value.caption = caption;
            return this;
        }

        public Builder setId(String id) {
            value.id = id;
            return this;
        }

        public Builder setCreatedAt(Long createdAt) {
            value.createdAt = createdAt;
            return this;
        }

        public FeedContent build() {
            return value;
        }
    }
}
