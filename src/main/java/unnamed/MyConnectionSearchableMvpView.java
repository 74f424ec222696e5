package unnamed;

/**
 * The searchable list of the user's connections, to start a chat (FragMyConnectionSearchable).
 */
public interface MyConnectionSearchableMvpView extends BaseCallback {
}
