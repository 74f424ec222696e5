/*
 * Dagger factory that supplies a ProfileEditorView by calling AppModule.provideEditorView with an
 * interactor taken from the injected provider.
 */
package unnamed;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleProvidesFactory implements Factory<ProfileEditorView<ProfileView>> {
    public final AppModule gateway;
    public final Provider<ProfileInteractor<ProfileView>> provider;

    public ModuleProvidesFactory(
            AppModule module, Provider<ProfileInteractor<ProfileView>> provider) {
        this.gateway = module;
        this.provider = provider;
    }

    public static ModuleProvidesFactory create(AppModule module, Provider<ProfileInteractor<ProfileView>> provider) {
        return new ModuleProvidesFactory(module, provider);
    }

    public static ProfileEditorView<ProfileView> provideChecked(AppModule module, ProfileInteractor<ProfileView> interactor) {
        ProfileEditorView<ProfileView> profileEditorView = module.provideEditorView(interactor);
        // Throws when the module returns null, since the provides method is not marked @Nullable.
        Preconditions.checkNotNull(profileEditorView, "Cannot return null from a non-@Nullable @Provides method");
        return profileEditorView;
    }

    @Override
    public ProfileEditorView<ProfileView> get() {
        // The provider is asked on every get, so each call may receive a different interactor
        // depending on that provider's scope.
        return provideChecked(this.gateway, this.provider.get());
    }
}
