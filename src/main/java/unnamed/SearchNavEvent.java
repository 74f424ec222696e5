package unnamed;

/**
 * Asks the main screen to show the search tab. Posted on the EventBus.
 */
public class SearchNavEvent {

    public SearchNavEvent() {
    }
}
