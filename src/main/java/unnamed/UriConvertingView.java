package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * View contract that turns picked content URIs into Attachment objects.
 */
public interface UriConvertingView<V extends AskQuestionView> extends MvpPresenter<V>, ProfileViewContract<V> {

    /**
     * convert list of uri to Attachment
     *
     * @param uris the list of uri to convert
     * @return list of Attachment
     */
    List<Attachment> convertUris(ArrayList<Uri> uris);

    /** The file types (extensions, lower case) that may be attached. */
    List<String> getAttachmentLimit();
}
