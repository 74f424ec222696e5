/*
 * Runs tasks one by one on a HandlerThread that is created on demand and quit once it has stayed
 * idle for stopDelayMillis. post starts the thread if needed, cancels any pending stop and queues
 * the task as message 1. After each task a stop (message 0) is rescheduled, and stopIfIdle quits
 * only if no task is waiting. Thread and handler are read and replaced only under lock. execute
 * hands results back to the caller's Looper, while callWithTimeout blocks until the task is done
 * or the time runs out.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class BackgroundWorker {
  public final Object lock = new Object();
  public final int stopDelayMillis;
  public final String threadName;
  public int startCount;
  public HandlerThread thread;
  public Handler handler;

  public final int threadPriority;

  /**
   * Runs on the worker thread, and every message, known or not, is reported as handled.
   */
  public Handler.Callback callback = new Handler.Callback() {
    @Override
    public boolean handleMessage(Message msg) {
      switch (msg.what) {
        case 1:
          runAndScheduleStop((Runnable) msg.obj);
          return true;
        case 0:
          stopIfIdle();
          return true;
      }

      return true;
    }
  };

  public BackgroundWorker(
      String threadName,
      int threadPriority,
      int stopDelayMillis) {
    this.threadName = threadName;
    this.threadPriority = threadPriority;
    this.stopDelayMillis = stopDelayMillis;
    this.startCount = 0;
  }

  public <T> void execute(Callable<T> callable, Callback<T> callback) {
    // Uses the calling thread's Looper, so the callback runs there; the no-argument constructor
    // throws on a thread that has no Looper.
    Handler handler = new Handler();
    post(new CallableTask(this, callable, handler, callback));
  }

  public final void post(Runnable task) {
    synchronized (lock) {
      if (thread == null) {
        thread = new HandlerThread(threadName, threadPriority);
        thread.start();
        handler = new Handler(thread.getLooper(), callback);
        ++startCount;
      }
      // Cancelling the pending stop keeps the thread alive for this task.
      handler.removeMessages(0);
      handler.sendMessage(handler.obtainMessage(1, task));
    }
  }

  public <T> T callWithTimeout(final Callable<T> callable, int timeoutMillis)
      throws InterruptedException {
    final ReentrantLock reentrantLock = new ReentrantLock();
    final Condition doneCondition = reentrantLock.newCondition();
    final AtomicReference<T> atomicResult = new AtomicReference<>();
    final AtomicBoolean condition = new AtomicBoolean(true);
    post(new Runnable() {
      @Override
      public void run() {
        try {
          atomicResult.set(callable.call());
        } catch (Exception e) {
          // If call throws an exception, then there may not be a value present in
          // atomicResult, but we will still unblock the caller.
        }
        reentrantLock.lock();
        try {
          condition.set(false);
          doneCondition.signal();
        } finally {
          reentrantLock.unlock();
        }
      }
    });
    reentrantLock.lock();
    try {
      // The task may have finished before this lock was taken, with its signal sent to no waiter,
      // so the flag is checked before waiting.
      if (!condition.get()) {
        return atomicResult.get();
      }
      // For example, 500 ms becomes 500,000,000 ns; awaitNanos returns the time left, so every
      // wakeup keeps counting down to the same deadline.
      long remaining = TimeUnit.MILLISECONDS.toNanos(timeoutMillis);
      while (true) {
        try {
          remaining = doneCondition.awaitNanos(remaining);
        } catch (InterruptedException e) {
          // Ignored; keep waiting until the deadline
        }
        if (!condition.get()) {
          return atomicResult.get();
        }
        if (remaining <= 0) {
          throw new InterruptedException("timeout");
        }
      }
    } finally {
      reentrantLock.unlock();
    }
  }

  public void runAndScheduleStop(Runnable task) {
    task.run();
    synchronized (lock) {
      // Replaces any earlier stop, so the delay counts from the end of the latest task.
      handler.removeMessages(0);
      handler.sendMessageDelayed(handler.obtainMessage(0), stopDelayMillis);
    }
  }

  public void stopIfIdle() {
    synchronized (lock) {
      if (handler.hasMessages(1)) { // if another message was posted, do nothing
        return;
      }

      // Message 1 is only queued while lock is held, so the thread is idle at this point; the next
      // post builds a new thread.
      thread.quit();
      thread = null;
      handler = null;
    }
  }
  public interface Callback<T> {
    public void onResult(T result);
  }
}
