package unnamed;

/**
 * The new-message screen to several recipients (SendNewMessageActivity).
 */
public interface SendNewMessageMvpView extends BaseCallback {
}
