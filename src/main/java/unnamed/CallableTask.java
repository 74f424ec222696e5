/*
 * Worker-side half of BackgroundWorker.execute: it calls the callable, then posts the result to
 * the caller's handler for delivery.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Callable;

public class CallableTask implements Runnable {
  public final Callable callable;
  public final Handler handler;
  public final BackgroundWorker.Callback callback;

  public CallableTask(BackgroundWorker bw, Callable callable, Handler handler,
               BackgroundWorker.Callback callback) {
    this.callable = callable;
    this.handler = handler;
    this.callback = callback;
  }

  @Override public void run() {
    // Stays null if the callable throws, and the callback is still called with it.
    Object result = null;
    try {
      result = callable.call();
    } catch (Exception e) {
    }
    handler.post(new ResultDeliveryTask(this, result));
  }
}
