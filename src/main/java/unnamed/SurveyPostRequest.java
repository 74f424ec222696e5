package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The body sent to publish or edit a survey.
 */
public class SurveyPostRequest implements Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("userId")
    public String userId;
    @SerializedName("title")
    public String title;
    @SerializedName("body")
    public String body;
    @SerializedName("comment")
    public String comment;
    @SerializedName("postType")
    public PostType postType;
    @SerializedName("type")
    public PostType type;
    @SerializedName("visibility")
    public Visibility2 visibility;
    @SerializedName("createdAt")
    public Long createdAt;
    @SerializedName("answers")
    public List<SurveyAnswer> answers;
    @SerializedName("options")
    public List<SurveyAnswer> options;
    @SerializedName("images")
    public List<String> images;
    @SerializedName("files")
    public List<String> files;

    public SurveyPostRequest() {
    }

    public static SurveyPostRequestBuilder builder() {
        return new SurveyPostRequestBuilder();
    }

    public static class SurveyPostRequestBuilder {

        protected final SurveyPostRequest value;

        public SurveyPostRequestBuilder() {
            this(new SurveyPostRequest());
        }

        protected SurveyPostRequestBuilder(SurveyPostRequest value) {
            this.value = value;
        }

        public SurveyPostRequestBuilder id(String id) {
            value.id = id;
            return this;
        }

        public SurveyPostRequestBuilder body(String body) {
            value.body = body;
            return this;
        }

        public SurveyPostRequestBuilder comment(String comment) {
            value.comment = comment;
            return this;
        }

        public SurveyPostRequestBuilder title(String title) {
            value.title = title;
            return this;
        }

        public SurveyPostRequestBuilder postType(PostType postType) {
            value.postType = postType;
            return this;
        }

        public SurveyPostRequestBuilder type(PostType type) {
            value.type = type;
            return this;
        }

        public SurveyPostRequestBuilder visibility(Visibility2 visibility) {
            value.visibility = visibility;
            return this;
        }

        public SurveyPostRequestBuilder createdAt(Long createdAt) {
            value.createdAt = createdAt;
            return this;
        }

        public SurveyPostRequestBuilder answers(List<SurveyAnswer> answers) {
            value.answers = answers;
            return this;
        }

        public SurveyPostRequestBuilder options(List<SurveyAnswer> options) {
            value.options = options;
            return this;
        }

        public SurveyPostRequestBuilder userId(String userId) {
            value.userId = userId;
            return this;
        }

        public SurveyPostRequest build() {
            return value;
        }
    }
}
