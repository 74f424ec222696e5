// Stand-in for Fabric's concurrency Task (Fabric is not served): a unit of work that records
// whether it has finished and the error it failed with.
package io.fabric.sdk.android.services.concurrency;

public interface Task {

    boolean isFinished();

    void setFinished(boolean finished);

    void setError(Throwable throwable);
}
