/*
 * Callback that processes one value of type T against a File, given Glide Options.
 */
package unnamed;

import com.bumptech.glide.load.Options;

import java.io.File;

public interface FileHandler<T> {

    boolean handleFile(T data, File file, Options options);
}
