package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * An auto-complete suggestion: its id, title and the text typed.
 */
public class Suggestion implements Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;
    @SerializedName("text")
    public String text;

    public Suggestion() {
    }

    public static SuggestionBuilder builder() {
        return new SuggestionBuilder();
    }

    public static class SuggestionBuilder {

        protected final Suggestion value;

        public SuggestionBuilder() {
            this(new Suggestion());
        }

        protected SuggestionBuilder(Suggestion value) {
            this.value = value;
        }

        public SuggestionBuilder text(String text) {
            value.text = text;
            return this;
        }

        public SuggestionBuilder title(String title) {
            value.title = title;
            return this;
        }

        public SuggestionBuilder id(String id) {
            value.id = id;
            return this;
        }

        public Suggestion build() {
            return value;
        }
    }
}
