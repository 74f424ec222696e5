package unnamed;

import java.util.Map;

/**
 * Whoever uploads a post's attachments: the upload task of each attachment, by its position in
 * the list (none for an attachment that is not uploading).
 */
public interface AttachmentListener {

    Map<Integer, ?> getUploadTasks();

    /** The upload task of this attachment, found by the attachment itself; null when none. */
    default UploadTask getUploadTask(Attachment attachment) {
        if (getUploadTasks() != null) {
            for (Object task : getUploadTasks().values()) {
                if (((UploadTask) task).attachment == attachment) return (UploadTask) task;
            }
        }
        return null;
    }
}
