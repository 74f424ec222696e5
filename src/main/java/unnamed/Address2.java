package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The address of a contact entry, as one line of text.
 */
public class Address2 implements Serializable {

    @SerializedName("text")
    public String text;

    public Address2() {
    }

    public String getValue() {
        return text;
    }

    public String getText() {
        return text;
    }

}
