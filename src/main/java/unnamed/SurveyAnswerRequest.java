package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The body sent to vote for an answer of a survey.
 */
public class SurveyAnswerRequest implements Serializable {

    @SerializedName("surveyId")
    public String surveyId;
    @SerializedName("answerId")
    public String answerId;
    @SerializedName("userId")
    public String userId;

    public SurveyAnswerRequest() {
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public static SurveyAnswerRequestBuilder builder() {
        return new SurveyAnswerRequestBuilder();
    }

    public static class SurveyAnswerRequestBuilder {

        protected final SurveyAnswerRequest value;

        public SurveyAnswerRequestBuilder() {
            this(new SurveyAnswerRequest());
        }

        protected SurveyAnswerRequestBuilder(SurveyAnswerRequest value) {
            this.value = value;
        }

        public SurveyAnswerRequestBuilder answerId(String answerId) {
            value.answerId = answerId;
            return this;
        }

        public SurveyAnswerRequestBuilder surveyId(String surveyId) {
            value.surveyId = surveyId;
            return this;
        }

        public SurveyAnswerRequestBuilder userId(String userId) {
            value.userId = userId;
            return this;
        }

        public SurveyAnswerRequest build() {
            return value;
        }
    }
}
