package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Date;

/**
 * A date line between the messages of a conversation.
 */
public class DateStampItem implements Serializable, ConversationItem {

    @SerializedName("date")
    public Date date;

    public DateStampItem() {
    }

    public DateStampItem(Date date) {
        this.date = date;
    }

    public Date getDate() {
        return date;
    }

}
