package unnamed;

import android.graphics.Typeface;

import com.caldario.shaludeh.ui.sendNewMessage.SendNewMessageActivity;

import dagger.MembersInjector;

public final class SendNewMessageInjector implements MembersInjector<SendNewMessageActivity> {
  public static void injectPresenter(
      SendNewMessageActivity instance, SendNewMessagePresenter<SendNewMessageView> presenter) {
    // Each method sets one field directly. Neither reads the other, so they can run in either
    // order.
    instance.presenter = presenter;
  }

  public static void injectTypeface(SendNewMessageActivity instance, Typeface typeface) {
    instance.typeface = typeface;
  }
}
