// Stand-in for Fabric's concurrency PriorityTask (Fabric is not served): the state of a task
// that waits for other tasks: its finished flag and error, the tasks it depends on (met once
// every one of them has finished) and its priority (NORMAL); tasks of higher priority order
// first.
package io.fabric.sdk.android.services.concurrency;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PriorityTask implements Dependency<Task>, PriorityProvider<Object>, Task {

    private final List<Task> dependencies = new ArrayList<>();
    private volatile boolean finished;
    private volatile Throwable error;

    /** True when the object can hold its own task state: a Dependency, a Task and a PriorityProvider. */
    public static boolean isProperDelegate(Object object) {
        return object instanceof Dependency && object instanceof Task && object instanceof PriorityProvider;
    }

    @Override
    public synchronized void addDependency(Task task) {
        dependencies.add(task);
    }

    @Override
    public synchronized Collection<Task> getDependencies() {
        return new ArrayList<>(dependencies);
    }

    @Override
    public synchronized boolean areDependenciesMet() {
        for (Task task : dependencies) {
            if (!task.isFinished()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Priority getPriority() {
        return Priority.NORMAL;
    }

    @Override
    public int compareTo(Object other) {
        return ((PriorityProvider<?>) other).getPriority().ordinal() - getPriority().ordinal();
    }

    @Override
    public boolean isFinished() {
        return finished;
    }

    @Override
    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    @Override
    public void setError(Throwable throwable) {
        this.error = throwable;
    }
}
