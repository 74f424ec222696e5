package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * A survey post: the question (title), its answers and whether the user has voted.
 */
public class Survey extends FeedContent implements Serializable {

    @SerializedName("answers")
    public List<SurveyAnswer> answers;
    @SerializedName("comment")
    public String comment;
    @SerializedName("totalVotes")
    public long totalVotes;
    @SerializedName("answered")
    public boolean answered;
    @SerializedName("voted")
    public boolean voted;
    @SerializedName("percentCalculated")
    public boolean percentCalculated;

    public Survey() {
    }

    public List<SurveyAnswer> getAnswers() {
        return answers;
    }

    public String getComment() {
        return comment;
    }

    public long getTotalVotes() {
        return totalVotes;
    }

    public boolean isAnswered() {
        return answered;
    }

    public boolean isPercentCalculated() {
        return percentCalculated;
    }

    public boolean isVoted() {
        return voted;
    }

    public void setAnswered(boolean answered) {
        this.answered = answered;
    }

    public void setVoted(boolean voted) {
        this.voted = voted;
    }

    /**
     * Works out each answer's share of the votes (whole percent) and the total; negative counts
     * count as none.
     */
    public void calculatePercentages() {
        long total = 0;
        if (answers != null) {
            for (SurveyAnswer answer : answers) {
                total += Math.max(answer.voteCount, 0);
            }
            for (SurveyAnswer answer : answers) {
                answer.percent = total == 0 ? 0 : Math.round(Math.max(answer.voteCount, 0) * 100f / total);
            }
        }
        totalVotes = total;
        percentCalculated = true;
    }

    public void calculatePercents() {
        calculatePercentages();
    }

    public boolean hasPercents() {
        return percentCalculated;
    }
}
