package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * One row of a feed list: which kind of item it is and the item itself.
 */
public class AdInfo implements Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("type")
    public FeedType type;
    @SerializedName("post")
    public Post post;
    @SerializedName("survey")
    public Survey survey;
    @SerializedName("news")
    public News news;
    @SerializedName("project")
    public ProjectDto project;
    @SerializedName("followSuggestions")
    public List<FollowSuggestion> followSuggestions;
    @SerializedName("connectionSuggestions")
    public List<ConnectionSuggestion> connectionSuggestions;

    public AdInfo() {
    }

    public List<ConnectionSuggestion> getConnectionSuggestions() {
        return connectionSuggestions;
    }

    public List<FollowSuggestion> getFollowSuggestions() {
        return followSuggestions;
    }

    public FeedType getItemType() {
        return type;
    }

    public News getNews() {
        return news;
    }

    public Post getPost() {
        return post;
    }

    public List<FollowSuggestion> getSuggestions() {
        return followSuggestions;
    }

    public Survey getSurvey() {
        return survey;
    }

    public FeedType getType() {
        return type;
    }

    public void setNews(News news) {
        this.news = news;
    }

    /** A row given a post is a post's row (a published one is put in the feed so). */
    public void setPost(Post post) {
        this.post = post;
        this.type = FeedType.POST;
    }

    /** A row given a survey is a survey's row. */
    public void setSurvey(Survey survey) {
        this.survey = survey;
        this.type = FeedType.SURVEY;
    }

    public void setItemType(FeedType type) {
        this.type = type;
    }

    public void setType(FeedType type) {
        this.type = type;
    }

    /**
     * The item this row shows, whichever kind it is.
     */
    public FeedContent getContent() {
        if (post != null) {
            return post;
        }
        if (survey != null) {
            return survey;
        }
        if (news != null) {
            return news;
        }
        return project;
    }

    /**
     * Wraps a feed item in a row of the matching kind; an item of no known kind becomes a post.
     */
    public static AdInfo of(FeedContent content) {
        AdInfo info = new AdInfo();
        if (content instanceof Survey) {
            info.survey = (Survey) content;
            info.type = FeedType.SURVEY;
        } else if (content instanceof News) {
            info.news = (News) content;
            info.type = FeedType.NEWS;
        } else if (content instanceof ProjectDto) {
            info.project = (ProjectDto) content;
            info.type = FeedType.PROJECT_POST;
        } else {
            info.post = Post.fromContent(content);
            info.type = FeedType.POST;
        }
        return info;
    }

    public static FeedModelBuilder builder() {
        return new FeedModelBuilder();
    }

    public static class FeedModelBuilder {

        protected final AdInfo value;

        public FeedModelBuilder() {
            this(new AdInfo());
        }

        protected FeedModelBuilder(AdInfo value) {
            this.value = value;
        }

        public FeedModelBuilder news(News news) {
            value.news = news;
            return this;
        }

        public FeedModelBuilder post(Post post) {
            value.post = post;
            return this;
        }

        public FeedModelBuilder project(ProjectDto project) {
            value.project = project;
            return this;
        }

        public FeedModelBuilder survey(Survey survey) {
            value.survey = survey;
            return this;
        }

        public FeedModelBuilder type(FeedType type) {
            value.type = type;
            return this;
        }

        public AdInfo build() {
            return value;
        }
    }
}
