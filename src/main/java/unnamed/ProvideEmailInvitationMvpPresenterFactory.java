package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideEmailInvitationMvpPresenterFactory implements Factory<ServiceContactMvpPresenter<EmailInvitationView>> {

  public final AppModule module;

  public final Provider<ServiceContactPresenter<EmailInvitationView>> presenterProvider;

  public ProvideEmailInvitationMvpPresenterFactory(AppModule module, Provider<ServiceContactPresenter<EmailInvitationView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideEmailInvitationMvpPresenterFactory create(AppModule module, Provider<ServiceContactPresenter<EmailInvitationView>> presenterProvider) {
    return new ProvideEmailInvitationMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public ServiceContactMvpPresenter<EmailInvitationView> get() {
    return provide(module, presenterProvider.get());
  }

  public static ServiceContactMvpPresenter<EmailInvitationView> provide(AppModule instance, ServiceContactPresenter<EmailInvitationView> presenter) {
    ServiceContactMvpPresenter<EmailInvitationView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
