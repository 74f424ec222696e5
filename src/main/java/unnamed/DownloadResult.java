package unnamed;

import lombok.Builder;
import lombok.Getter;

/**
 * The outcome of downloading a URL into a local file.
 */
@Getter
@Builder
public class DownloadResult {
    public String url;
    public String filePath;
    public TaskState state;
}
