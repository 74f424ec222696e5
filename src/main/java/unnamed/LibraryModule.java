/*
 * Glide app module base: subclasses supply the excluded module classes, and
 * getRequestManagerFactory returns null unless it is overridden.
 */
package unnamed;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.module.AppGlideModule;

import java.util.Set;

public abstract class LibraryModule extends AppGlideModule {
    public abstract Set<Class<?>> getExcludedModuleClasses();

    public RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return null;
    }
}
