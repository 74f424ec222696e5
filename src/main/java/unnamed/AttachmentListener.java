package unnamed;

import java.util.Map;

/**
 * Whoever uploads a post's attachments: the upload task of each attachment, by its position in
 * the list (none for an attachment that is not uploading).
 */
public interface AttachmentListener {

    Map<Integer, ?> getUploadTasks();
}
