package unnamed;

/**
 * Carries the html a web page handed to the app. Posted on the EventBus.
 */
public class HtmlChangeEvent {

    public final String html;

    public HtmlChangeEvent(String html) {
        this.html = html;
    }
}
