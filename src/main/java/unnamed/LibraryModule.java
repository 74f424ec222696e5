package unnamed;

import java.util.Set;

public abstract class LibraryModule extends AppModuleBase {
    public abstract Set<Class<?>> getExcludedClasses();

    public ManagerRetriever.Factory getManagerFactory() {
        // The default is null; subclasses override this to supply a factory.
        return null;
    }
}
