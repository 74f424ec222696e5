package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One step of the profile's completion: which step, how much it adds and whether it is done.
 */
public class ProgressItem implements Serializable {

    @SerializedName("step")
    public ProfileCompletionStep step;
    @SerializedName("percentage")
    public Integer percentage;
    @SerializedName("completed")
    public boolean completed;

    public ProgressItem() {
    }

    public Integer getPercentage() {
        return percentage;
    }

    public Integer getProgress() {
        return percentage;
    }

    public ProfileCompletionStep getStep() {
        return step;
    }

    public boolean isCompleted() {
        return completed;
    }

    public static ProgressItemBuilder builder() {
        return new ProgressItemBuilder();
    }

    public static class ProgressItemBuilder {

        protected final ProgressItem value;

        public ProgressItemBuilder() {
            this(new ProgressItem());
        }

        protected ProgressItemBuilder(ProgressItem value) {
            this.value = value;
        }

        public ProgressItemBuilder setStep(ProfileCompletionStep step) {
            value.step = step;
            return this;
        }

        public ProgressItemBuilder setPercentage(Integer percentage) {
            value.percentage = percentage;
            return this;
        }

        public ProgressItemBuilder setCompleted(boolean completed) {
            value.completed = completed;
            return this;
        }

        public ProgressItem build() {
            return value;
        }
    }
}
