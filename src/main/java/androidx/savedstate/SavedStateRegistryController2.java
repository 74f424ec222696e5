package androidx.savedstate;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

public final class SavedStateRegistryController2 {

    public final SavedStateRegistryOwner owner;
    public final SavedStateRegistry savedStateRegistry;

    public SavedStateRegistryController2(SavedStateRegistryOwner owner) {
        this.owner = owner;
        this.savedStateRegistry = new SavedStateRegistry();
    }

    public SavedStateRegistry getSavedStateRegistry() {
        return savedStateRegistry;
    }

    /**
     * Writes the registry's state into outBundle. performRestore later reads it back.
     */
    public void performSave(Bundle outBundle) {
        savedStateRegistry.performSave(outBundle);
    }

    public void performRestore(Bundle savedState) {
        Lifecycle lifecycle = owner.getLifecycle();
        // Restore is allowed only while the owner is still INITIALIZED. Any later call throws.
        if (lifecycle.getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during "
                    + "owner's initialization stage");
        }
        // The Recreator is added on every restore, before the registry reads savedState.
        lifecycle.addObserver(new Recreator(owner));

        savedStateRegistry.performRestore(lifecycle, savedState);
    }

    /**
     * Creates a controller for the given owner.
     *
     * @param owner saved state owner
     * @return a new instance of SavedStateRegistryController2
     */
    public static SavedStateRegistryController2 create(SavedStateRegistryOwner owner) {
        // Each call creates a separate controller with its own new registry.
        return new SavedStateRegistryController2(owner);
    }
}
