// Stand-in for Fabric's concurrency Dependency (Fabric is not served): something that waits for
// other tasks; it is ready once all of them have finished.
package io.fabric.sdk.android.services.concurrency;

import java.util.Collection;

public interface Dependency<T> {

    void addDependency(T task);

    Collection<T> getDependencies();

    boolean areDependenciesMet();
}
