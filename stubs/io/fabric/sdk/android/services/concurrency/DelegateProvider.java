// Stand-in for Fabric's concurrency DelegateProvider (Fabric is not served): a task that keeps
// its state (finished flag, dependencies, priority) in a delegate.
package io.fabric.sdk.android.services.concurrency;

public interface DelegateProvider {

    <T extends Dependency<Task> & PriorityProvider & Task> T getDelegate();
}
