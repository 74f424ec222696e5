package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;

/**
 * Holds no state, so the single INSTANCE serves every lookup.
 */
public final class FirebaseComponentFactory implements ComponentProvider {
    public static final ComponentProvider INSTANCE = new FirebaseComponentFactory();

    @Override
    public final Object create(ComponentLookup lookup) {
        // Requires FirebaseApp, Context and EventBus to be available from the lookup.
        return FirebaseServiceFactory.create(lookup.get(FirebaseApp.class), lookup.get(Context.class), lookup.get(EventBus.class));
    }
}
