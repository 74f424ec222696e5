package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideEmailInvitationMvpPresenterFactory implements Factory<EmailInvitationMvpPresenter<EmailInvitationView>> {

  public final AppModule module;

  public final Provider<EmailInvitationPresenter<EmailInvitationView>> presenterProvider;

  public ProvideEmailInvitationMvpPresenterFactory(AppModule module, Provider<EmailInvitationPresenter<EmailInvitationView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideEmailInvitationMvpPresenterFactory create(AppModule module, Provider<EmailInvitationPresenter<EmailInvitationView>> presenterProvider) {
    return new ProvideEmailInvitationMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public EmailInvitationMvpPresenter<EmailInvitationView> get() {
    return provide(module, presenterProvider.get());
  }

  public static EmailInvitationMvpPresenter<EmailInvitationView> provide(AppModule instance, EmailInvitationPresenter<EmailInvitationView> presenter) {
    EmailInvitationMvpPresenter<EmailInvitationView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
