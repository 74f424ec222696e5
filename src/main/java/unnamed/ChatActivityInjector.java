package unnamed;

import com.caldario.shaludeh.ui.messaging.conversation.ChatActivity;

/**
 * Sets the injected fields of ChatActivity.
 */
public final class ChatActivityInjector {

  public static void injectPresenter(ChatActivity instance, ConversationPresenter<ConversationView> presenter) {
    instance.presenter = presenter;
  }
}
