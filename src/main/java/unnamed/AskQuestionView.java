package unnamed;

/**
 * The ask-question screen as its presenter sees it: it only needs what every screen offers.
 */
public interface AskQuestionView extends BaseCallback {
}
