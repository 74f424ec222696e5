package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the presenter that AppModule provides for its contract.
 */
public final class ProvideInvitationMvpPresenterFactory implements Factory<InviteContactsPresenterContract<InvitationView>> {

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
  public InviteContactsPresenterContract<InvitationView> get() {
    return provide(module, presenterProvider.get());
  }

  public static InviteContactsPresenterContract<InvitationView> provide(AppModule instance, InviteContactsPresenter<InvitationView> presenter) {
    InviteContactsPresenterContract<InvitationView> provided = instance.provide(presenter);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
