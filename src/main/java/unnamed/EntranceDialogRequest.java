package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The query for the dialog shown when the app opens.
 */
public class EntranceDialogRequest implements Serializable {

    @SerializedName("version")
    public String version;

    public EntranceDialogRequest() {
    }

}
