package unnamed;

import com.caldario.shaludeh.ui.messaging.messages.FragChatInbox;

/**
 * Sets the injected fields of FragChatInbox.
 */
public final class FragChatInboxInjector {

  public static void injectPresenter(FragChatInbox instance, ChatInboxMvpPresenter<ChatInboxView> presenter) {
    instance.presenter = presenter;
  }
}
