/*
 * Members injector that fills the presenter and typeface fields of SendNewMessageActivity from two
 * providers. injectMembers fetches from both providers on every call, presenter first and then
 * typeface. The static setters can also be called on their own to set a single field.
 */
package unnamed;

import javax.inject.Provider;
import android.graphics.Typeface;

import com.caldario.shaludeh.ui.sendNewMessage.SendNewMessageActivity;

import dagger.MembersInjector;

public final class SendNewMessageInjector implements MembersInjector<SendNewMessageActivity> {

  public final Provider<SendNewMessageMvpPresenter<SendNewMessageMvpView>> presenterProvider;
  public final Provider<Typeface> typefaceProvider;

  public SendNewMessageInjector(Provider<SendNewMessageMvpPresenter<SendNewMessageMvpView>> presenterProvider,
      Provider<Typeface> typefaceProvider) {
    this.presenterProvider = presenterProvider;
    this.typefaceProvider = typefaceProvider;
  }

  @Override
  public void injectMembers(SendNewMessageActivity instance) {
    // Each call asks the providers again, so whether the instance is new or shared depends on the
    // provider.
    injectPresenter(instance, presenterProvider.get());
    injectTypeface(instance, typefaceProvider.get());
  }
  public static void injectPresenter(
      SendNewMessageActivity instance, SendNewMessageMvpPresenter<SendNewMessageMvpView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectTypeface(SendNewMessageActivity instance, Typeface typeface) {
    instance.typeface = typeface;
  }
}
