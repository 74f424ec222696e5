package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Which first-use hints the user has seen.
 */
public class CouchMark implements Serializable {

    @SerializedName("seen")
    public boolean seen;
    @SerializedName("shown")
    public boolean shown;
    @SerializedName("cardShown")
    public boolean cardShown;
    @SerializedName("endorsersShown")
    public boolean endorsersShown;
    @SerializedName("printShown")
    public boolean printShown;

    public CouchMark() {
    }

    public boolean isCardShown() {
        return cardShown;
    }

    public boolean isEndorsersShown() {
        return endorsersShown;
    }

    public boolean isPrintShown() {
        return printShown;
    }

    public boolean isSeen() {
        return seen;
    }

    public boolean isShown() {
        return shown;
    }

    public void setCardShown(boolean cardShown) {
        this.cardShown = cardShown;
    }

    public void setEndorsersShown(boolean endorsersShown) {
        this.endorsersShown = endorsersShown;
    }

    public void setPrintShown(boolean printShown) {
        this.printShown = printShown;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    public static CouchMarkBuilder builder() {
        return new CouchMarkBuilder();
    }

    public static class CouchMarkBuilder {

        protected final CouchMark value;

        public CouchMarkBuilder() {
            this(new CouchMark());
        }

        protected CouchMarkBuilder(CouchMark value) {
            this.value = value;
        }

        public CouchMark build() {
            return value;
        }
    }
}
