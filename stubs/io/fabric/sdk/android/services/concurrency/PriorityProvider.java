// Stand-in for Fabric's concurrency PriorityProvider (Fabric is not served): a task that has a
// Priority and is ordered by it.
package io.fabric.sdk.android.services.concurrency;

public interface PriorityProvider<T> extends Comparable<T> {

    Priority getPriority();
}
