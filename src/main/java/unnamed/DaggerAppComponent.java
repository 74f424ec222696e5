package unnamed;

import com.caldario.shaludeh.service.FirebaseMessagingService;

import dagger.internal.Preconditions;

/**
 * The hand-kept component of the app's services: it takes what they need from the application's
 * AppComponent (the push service gets the session service as its store).
 */
public final class DaggerAppComponent {

    public final AppComponent appComponent;

    public DaggerAppComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(FirebaseMessagingService service) {
        service.store = Preconditions.checkNotNull(appComponent.repository(),
                "Cannot return null from a non-@Nullable component method");
    }

    public static final class Builder {
        public AppComponent appComponent;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public DaggerAppComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerAppComponent(appComponent);
        }
    }
}
