/*
 * A FutureTask whose task, dependency and priority methods each forward to a delegate chosen at
 * construction. The delegate is the wrapped callable or runnable itself when
 * PriorityTask.isProperDelegate accepts it, and a new PriorityTask otherwise. State such as
 * finished, error, dependencies and priority therefore lives in the delegate, not in this object.
 */
package unnamed;

import io.fabric.sdk.android.services.concurrency.DelegateProvider;
import io.fabric.sdk.android.services.concurrency.Dependency;
import io.fabric.sdk.android.services.concurrency.Priority;
import io.fabric.sdk.android.services.concurrency.PriorityProvider;
import io.fabric.sdk.android.services.concurrency.PriorityTask;
import io.fabric.sdk.android.services.concurrency.Task;

import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class PriorityFutureTask<V> extends FutureTask<V>
    implements Dependency<Task>, PriorityProvider, Task, DelegateProvider {
  public final Object delegate;

  public PriorityFutureTask(Callable<V> callable) {
    super(callable);
    // wrapDelegate runs after super, so the FutureTask is already set up with the callable.
    this.delegate = wrapDelegate(callable);
  }

  public PriorityFutureTask(Runnable runnable, V result) {
    super(runnable, result);
    // FutureTask returns result when the runnable completes; only the runnable is checked as a
    // delegate.
    this.delegate = wrapDelegate(runnable);
  }

  public <T extends Dependency<Task> & PriorityProvider & Task> T getDelegate() {
    // Unchecked cast: T is inferred at the call site, so the delegate's real type depends only on
    // what wrapDelegate chose.
    return (T) this.delegate;
  }

  @Override
  public boolean isFinished() {
    return getDelegate().isFinished();
  }

  @Override
  public void setFinished(boolean isFinished) {
    getDelegate().setFinished(isFinished);
  }

  @Override
  public void setError(Throwable throwable) {
    getDelegate().setError(throwable);
  }

  @Override
  public void addDependency(Task object) {
    getDelegate().addDependency(object);
  }

  @Override
  public boolean areDependenciesMet() {
    return getDelegate().areDependenciesMet();
  }

  @Override
  public Collection<Task> getDependencies() {
    return getDelegate().getDependencies();
  }

  @Override
  public Priority getPriority() {
    return getDelegate().getPriority();
  }

  @Override
  public int compareTo(Object another) {
    // Ordering against another task is decided entirely by the delegate's compareTo.
    return getDelegate().compareTo(another);
  }

  public <T extends Dependency<Task> & PriorityProvider & Task> T wrapDelegate(Object runnable) {
    // A task that passes this check becomes its own state holder. Any other task gets a fresh PriorityTask,
    // and the callable holds no such state.
    if (PriorityTask.isProperDelegate(runnable)) {
      return (T) runnable;
    } else {
      return (T) new PriorityTask();
    }
  }
}
