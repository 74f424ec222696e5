package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * What the user picked: the activity's result code, the screen that asked, and the picked files
 * copied into the app's cache.
 */
public class ImagePickerResult {

    public final Object target;
    public final int resultCode;
    public final List<FetchResult> files;

    public ImagePickerResult(Object target, int resultCode, List<FetchResult> files) {
        this.target = target;
        this.resultCode = resultCode;
        this.files = files != null ? files : new ArrayList<>();
    }

    /** The same result, in the order the picker's own steps give it: screen, files, result code. */
    public ImagePickerResult(Object target, List<FetchResult> files, int resultCode) {
        this(target, resultCode, files);
    }

    public int getResultCode() {
        return resultCode;
    }

    public List<FetchResult> getFiles() {
        return files;
    }

    public List<FetchResult> getItems() {
        return files;
    }

    /** What the pick gives: the one picked file (a multi-pick's result gives the list). */
    public Object getData() {
        return getImage();
    }

    /** The first picked file, or null when nothing was picked. */
    public FetchResult getImage() {
        return files.isEmpty() ? null : files.get(0);
    }

    public Uri getUri() {
        FetchResult image = getImage();
        return image == null || image.getFile() == null ? null : Uri.fromFile(image.getFile());
    }

    /** The activity or fragment that asked for the picture. */
    public Object getTarget() {
        return target;
    }

    public Object getActivity() {
        return target;
    }

    /** The result of a pick of several files, whose data is their list. */
    public static class Multiple extends ImagePickerResult {
        public Multiple(Object target, int resultCode, List<FetchResult> files) {
            super(target, resultCode, files);
        }

        @Override
        public List<FetchResult> getData() {
            return files;
        }
    }
}
