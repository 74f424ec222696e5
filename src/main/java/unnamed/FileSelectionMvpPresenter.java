package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * The project edit screen's presenter: the project categories, the project's pictures (picked and
 * removed through the picture grid) and its attached files.
 */
public interface FileSelectionMvpPresenter<V extends ProfileScreen> extends MvpPresenter<V>, ProfileViewContract<V>,
        GalleryListener<V> {

    List<Category> getCategories();

    PagedDataSource<Attachment> getImagesLoader();

    /** Adds the picked files as attachments and returns all attachments. */
    List<Attachment> addAttachments(ArrayList<Uri> uriList);
}
