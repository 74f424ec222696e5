/*
 * Counts started activities to drive foreground and restart tracking. When the count is zero, a
 * start calls either trackRestart or foregroundWatcher.onStart. A stop that brings the count back
 * to zero either marks a restart or calls foregroundWatcher.onStop. Every lifecycle callback calls
 * markDirty on callbackRecorder first. Start and stop tracking run only once heapState is ready,
 * and their failures are logged and reported rather than passed to the framework.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

/**
 * Follows activity starts and stops to tell when the app enters the foreground or the background.
 */
public class HeapActivityCallbacks implements Application.ActivityLifecycleCallbacks {
  public final HeapTracker heapTracker;
  public final StartStopListener foregroundWatcher;

  public CallbackRecorder analysisTrigger;
  public final BatchedUpdater callbackRecorder;

  public Configuration currentConfiguration;
  /**
   * Configuration saved at the last tracked stop, passed along with the new one to trackRestart.
   */
  public Configuration previousConfiguration;
  /**
   * Number of tracked starts minus tracked stops; starts and stops must pair for zero to mean no
   * started activity.
   */
  public int activityCount = 0;
  public String activityName = null;

  public HeapState heapState = HeapStates.INITIAL;

  public HeapActivityCallbacks(HeapTracker heapTracker,
                               StartStopListener foregroundWatcher,
                               CallbackRecorder analysisTrigger,
                               BatchedUpdater callbackRecorder) {
    this.heapTracker = heapTracker;
    this.foregroundWatcher = foregroundWatcher;
    this.analysisTrigger = analysisTrigger;
    this.callbackRecorder = callbackRecorder;
  }

  public final void trackActivityStart(Activity activity) {
    if (heapState.isFailed()) {
      return;
    } else if (!heapState.isReady()) {
      Log.w("Heap", "Initialization of Heap has not completed. Ignoring activity start.");
      return;
    }

    activityName = activity.getLocalClassName();
    currentConfiguration = activity.getResources().getConfiguration();

    // The first started activity either follows a restart or brings the app to the foreground.
    if (activityCount == 0) {
      // A restart flagged by the previous stop is reported as a restart and its flag is cleared,
      // so foregroundWatcher.onStart is not called for it.
      if (analysisTrigger.isRestarting()) {
        heapTracker.trackRestart(activityName, previousConfiguration, currentConfiguration);
        analysisTrigger.clearRestarting();
      } else {
        foregroundWatcher.onStart();
        heapTracker.trackStart(activityName);
      }
    } else {
      heapTracker.trackStart(activityName);
    }

    activityCount++;
  }

  public final void trackActivityStop(Activity activity) {
    if (heapState.isFailed()) {
      return;
    } else if (!heapState.isReady()) {
      Log.w("Heap", "Initialization of Heap has not completed. Ignoring activity stop.");
      return;
    }

    // Saved before the count changes, so a following restart start can hand both configurations to
    // trackRestart.
    previousConfiguration = currentConfiguration;
    activityCount--;
    if (activityCount == 0) {
      // Example: one activity stops and willRestart returns true, so the count drops from 1 to 0
      // and only markRestarting runs. The next start sees count 0 and isRestarting, and takes the
      // restart branch.
      if (analysisTrigger.willRestart(activity)) {
        analysisTrigger.markRestarting();
      } else {
        foregroundWatcher.onStop();
      }
    }
  }

  @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    callbackRecorder.markDirty();
  }

  @Override public void onActivityStarted(Activity activity) {
    callbackRecorder.markDirty();
    try {
      trackActivityStart(activity);
    } catch (ThreadDeath t) {
      throw t;
    } catch (Throwable e) {
      Log2.logError(e);
      ErrorLogger.report(e);
    }
  }

  @Override public void onActivityResumed(Activity activity) {
    callbackRecorder.markDirty();
  }

  @Override public void onActivityPaused(Activity activity) {
    callbackRecorder.markDirty();
  }

  @Override public void onActivityStopped(Activity activity) {
    callbackRecorder.markDirty();
    try {
      trackActivityStop(activity);
    } catch (ThreadDeath t) {
      throw t;
    } catch (Throwable e) {
      Log2.logError(e);
      ErrorLogger.report(e);
    }
  }

  @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    callbackRecorder.markDirty();
  }

  @Override public void onActivityDestroyed(Activity activity) {
    callbackRecorder.markDirty();
  }
}
