package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One option of a survey with its vote count; percent is worked out by Survey.
 */
public class SurveyAnswer implements Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("order")
    public int order;
    @SerializedName("text")
    public String text;
    @SerializedName("title")
    public String title;
    @SerializedName("voteCount")
    public long voteCount;
    @SerializedName("percent")
    public int percent;

    public SurveyAnswer() {
    }

    public int getPercent() {
        return percent;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public long getVoteCount() {
        return voteCount;
    }

    public void setVoteCount(long voteCount) {
        this.voteCount = voteCount;
    }

    public String getId() {
        return id;
    }

    public int getOrder() {
        return order;
    }

    public long getVotes() {
        return voteCount;
    }

    /**
     * Adds the given number (may be negative) to the answer's vote count.
     */
    public void addVotes(int votes) {
        this.voteCount += votes;
    }

    public static SurveyAnswerBuilder builder() {
        return new SurveyAnswerBuilder();
    }

    public static class SurveyAnswerBuilder {

        protected final SurveyAnswer value;

        public SurveyAnswerBuilder() {
            this(new SurveyAnswer());
        }

        protected SurveyAnswerBuilder(SurveyAnswer value) {
            this.value = value;
        }

        public SurveyAnswerBuilder text(String text) {
            value.text = text;
            return this;
        }

        public SurveyAnswerBuilder index(int order) {
            value.order = order;
            return this;
        }

        public SurveyAnswer build() {
            return value;
        }
    }
}
