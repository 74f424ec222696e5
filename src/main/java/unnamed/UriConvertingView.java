package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * View contract that turns picked content URIs into Attachment objects.
 */
public interface UriConvertingView<V extends AttachmentPickerView> extends ProfileViewContract<V> {

    /**
     * convert list of uri to Attachment
     *
     * @param uris the list of uri to convert
     * @return list of Attachment
     */
    List<Attachment> convertUris(ArrayList<Uri> uris);
}
