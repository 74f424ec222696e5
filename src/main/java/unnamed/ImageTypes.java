package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The picture files the company and project screens accept (AppUtils.isValidImage compares the
 * lower-case extension), and the largest picture they upload.
 */
public final class ImageTypes {

    public static final List<String> ACCEPTED = Collections.unmodifiableList(Arrays.asList("jpg", "jpeg", "png"));

    /** Bytes. */
    public static final long MAX_SIZE = 5L * 1024 * 1024;

    private ImageTypes() {
    }
}
