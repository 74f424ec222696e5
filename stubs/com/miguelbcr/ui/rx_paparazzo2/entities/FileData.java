// Stand-in for RxPaparazzo's FileData (library not served): a picked file, copied into the app's
// cache, with its original name, MIME type and title.
package com.miguelbcr.ui.rx_paparazzo2.entities;

import java.io.File;
import java.io.Serializable;

public class FileData implements Serializable {

    private final File file;
    private final String filename;
    private final String mimeType;
    private final String title;

    public FileData(File file, String filename, String mimeType, String title) {
        this.file = file;
        this.filename = filename;
        this.mimeType = mimeType;
        this.title = title;
    }

    public File getFile() {
        return file;
    }

    public String getFilename() {
        return filename;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getTitle() {
        return title;
    }
}
