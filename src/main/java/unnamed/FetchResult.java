package unnamed;

import android.net.Uri;
import com.google.gson.annotations.SerializedName;
import java.io.File;
import java.io.Serializable;

/**
 * A file fetched from a picked uri into the app's storage: the local copy, whether it is a
 * temporary copy, the source's file name and its mime type.
 */
public class FetchResult implements Serializable {

    @SerializedName("file")
    public File file;
    @SerializedName("temporary")
    public boolean temporary;
    @SerializedName("name")
    public String name;
    @SerializedName("mimeType")
    public String mimeType;

    public FetchResult() {
    }

    public FetchResult(File file, boolean temporary, String name, String mimeType) {
        this.file = file;
        this.temporary = temporary;
        this.name = name;
        this.mimeType = mimeType;
    }

    public File getFile() {
        return file;
    }

    public String getFileName() {
        return name;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getName() {
        return name;
    }

    /**
     * The local copy's path, or null when there is no copy.
     */
    public String getPath() {
        return file != null ? file.getPath() : null;
    }

    /**
     * The given result with another local copy and mime type; the name stays.
     */
    public static FetchResult copyWith(FetchResult result, File file, boolean temporary, String mimeType) {
        return new FetchResult(file, temporary, result.name, mimeType);
    }

    /**
     * IMAGE for an image mime type, FILE for anything else.
     */
    public Attachment.FileType getType() {
        return mimeType != null && mimeType.startsWith("image") ? Attachment.FileType.IMAGE : Attachment.FileType.FILE;
    }

    /**
     * The local copy as a file uri.
     */
    public Uri getUri() {
        return file != null ? Uri.fromFile(file) : null;
    }

    /**
     * The given result with another local copy and mime type; the name stays.
     */
    public FetchResult(FetchResult source, File file, boolean temporary, String mimeType) {
        this(file, temporary, source != null ? source.name : null, mimeType);
    }
}
