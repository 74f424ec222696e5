package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideInvitationMvpPresenterFactory implements Factory<InvitationMvpPresenter<InvitationView>> {

  public final AppModule module;

  public final Provider<InviteContactsPresenter<InvitationView>> presenterProvider;

  public ProvideInvitationMvpPresenterFactory(AppModule module, Provider<InviteContactsPresenter<InvitationView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideInvitationMvpPresenterFactory create(AppModule module, Provider<InviteContactsPresenter<InvitationView>> presenterProvider) {
    return new ProvideInvitationMvpPresenterFactory(module, presenterProvider);
  }

  @Override
  public InvitationMvpPresenter<InvitationView> get() {
    return provide(module, presenterProvider.get());
  }

  public static InvitationMvpPresenter<InvitationView> provide(AppModule instance, InviteContactsPresenter<InvitationView> presenter) {
    InvitationMvpPresenter<InvitationView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
