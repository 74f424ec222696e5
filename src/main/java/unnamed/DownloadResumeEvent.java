package unnamed;

/**
 * Asks the profile screen to open the resume download. Posted on the EventBus.
 */
public class DownloadResumeEvent {

    public DownloadResumeEvent() {
    }
}
