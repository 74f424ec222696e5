package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The ask-question screen's presenter: it turns the files picked in the file chooser into
 * attachments and says which file types may be attached.
 */
public class AskQuestionPresenter<V extends AskQuestionView> extends BasePresenter<V> implements UriConvertingView<V> {

    /** File types a question may carry: images and common documents. */
    public static final List<String> ATTACHMENT_TYPES = Arrays.asList("jpg", "jpeg", "png", "bmp", "gif", "pdf", "doc",
            "docx", "txt", "zip");

    @Inject
    public AskQuestionPresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager);
    }

    @Override
    public List<Attachment> convertUris(ArrayList<Uri> uris) {
        List<Attachment> attachments = new ArrayList<>();
        if (uris == null) return attachments;
        for (Uri uri : uris) {
            if (uri == null || uri.getPath() == null) continue;
            java.io.File file = new java.io.File(uri.getPath());
            if (!AppUtils.fileMatchesAny(file, ATTACHMENT_TYPES)) continue;
            Attachment.AttachmentBuilder builder = Attachment.builder();
            builder.setUrl(file.getPath())
                    .setTitle(file.getName())
                    .setExtension(AppUtils.getFileExtension(file.getPath()))
                    .setFileSize(AppUtils.formatFileSize(file))
                    .setFileType(Attachment.FileType.FILE);
            builder.localUri = uri;
            attachments.add(builder.build());
        }
        return attachments;
    }

    @Override
    public List<String> getAttachmentLimit() {
        return ATTACHMENT_TYPES;
    }
}
