package unnamed;

import java.io.File;

public class FileResourceDecoder implements ResourceDecoder<File, File> {

    /**
     * Accepts every file.
     */
    @Override
    public boolean handles(File source, Options options) {
        return true;
    }

    @Override
    public RequestData<File> decode(File source, int width, int height, Options options) {
        // Width and height are ignored. The file is passed through unchanged.
        return new FileRequestData(source);
    }
}
