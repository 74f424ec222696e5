/*
 * Runs on the caller's handler and passes the callable's result, or null if the callable threw, to
 * the callback.
 */
package unnamed;

public class ResultDeliveryTask implements Runnable {
  public final CallableTask task;
  public final Object result;

  public ResultDeliveryTask(CallableTask task, Object result) {
    this.task = task;
    this.result = result;
  }

  @Override
  public void run() {
    task.callback.onResult(result);
  }
}
