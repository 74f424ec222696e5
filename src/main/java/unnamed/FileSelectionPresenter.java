/*
 * Presenter for choosing attachments. URIs passed to addAttachments accumulate in the files list,
 * while picked picture paths go into the items of a page loader that the view reads through
 * getImagesLoader. Both name each attachment by its last path segment and type it by the text
 * after its last dot, and changes to the loader end with refresh().
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;

import android.app.Activity;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class FileSelectionPresenter<V extends ProfileScreen>
        extends BasePresenter<V>
       implements FileSelectionMvpPresenter<V> {

    @Inject
    public Activity activity;
    public List<Attachment> files = new ArrayList<>();

    @Inject
    public FileSelectionPresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager, LoadMode.IGNORE);
    }

    public PageLoader<Attachment> fileQueue = new PageLoader<Attachment>(10) {
        @Override
        public void load(final Emitter<Attachment> emitter) {
            // load emits nothing and only completes; entries reach this loader only through
            // getItems() in the methods below.
            emitter.complete();
        }
    };

    @Override
    public PagedDataSource<Attachment> getImagesLoader() {
        return fileQueue;
    }

    @Override
    public List<Category> getCategories() {
        return Arrays.asList(
                Category.builder().title("ساختمانی").build(),
                Category.builder().title("راه سازی").build(),
                Category.builder().title("شهرسازی").build()
        );
    }

    @Override
    public List<Attachment> addAttachments(ArrayList<Uri> uriList) {
        for (int i = 0; i < uriList.size(); i++) {
            // For the path /docs/plan.v2.pdf the name becomes plan.v2.pdf and the type pdf; a path
            // with no dot yields the whole path as its type.
            String[] filePath = uriList.get(i).getPath().split("/");
            String [] type = uriList.get(i).getPath().split("\\.");
            files.add(Attachment.builder()
                    .name(filePath[filePath.length - 1])
                    .path(uriList.get(i).getPath())
                    .type(type[type.length - 1])
                    .build());
        }
        // The returned list is the field itself and keeps every earlier batch, so repeated calls
        // return a growing list.
        return files;
    }

    @Override
    public void onPicturesSelected(ArrayList<String> pathList) {
        for (int i = 0; i < pathList.size(); i++) {
            String[] filePath = pathList.get(i).split("/");
            String [] type = pathList.get(i).split("\\.");
            fileQueue.getItems().add(Attachment
                    .builder()
                    .name(filePath[filePath.length - 1])
                    .path(pathList.get(i))
                    .type(type[type.length - 1])
                    .build());
        }
        fileQueue.refresh();
    }

    @Override
    public void onItemRemoved(int position) {
        // position indexes the loader's item list; an out-of-range value throws from List.remove
        // before refresh runs.
        fileQueue.getItems().remove(position);
        fileQueue.refresh();
    }
}
