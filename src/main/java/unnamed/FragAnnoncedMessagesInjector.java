package unnamed;

import com.caldario.shaludeh.ui.FragAnnounceMessages.FragAnnoncedMessages;

/**
 * Sets the injected fields of FragAnnoncedMessages.
 */
public final class FragAnnoncedMessagesInjector {

  public static void injectPresenter(FragAnnoncedMessages instance, AnnouncedMessagesMvpPresenter<AnnouncedMessagesView> presenter) {
    instance.presenter = presenter;
  }
}
