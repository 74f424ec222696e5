/*
 * Component container whose get resolves a class through getProvider and returns the provided
 * instance, or null when getProvider returns null.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.inject.Provider;

public abstract class ServiceLocator2 implements ComponentContainer {
    @Override
    public <T> T get(Class<T> serviceClass) {
        Provider<T> binder = getProvider(serviceClass);
        return binder == null ? null : binder.get();
    }
}
