package unnamed;

public class ResultDeliveryTask implements Runnable {
  public final CallableTask ct;
  public final Object result;

  public ResultDeliveryTask(CallableTask ct, Object result) {
    this.ct = ct;
    this.result = result;
  }

  /**
   * Runs on the handler given to CallableTask, not on the worker thread.
   */
  @Override
  public void run() {
    ct.callback.onResult(result);
  }
}
