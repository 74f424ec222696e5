/*
 * Debounces changes in the tracked fragment set and reports them as one fragment-transition event.
 * Each state change cancels the pending update and reposts it on the main thread after delayMs, so
 * a burst of changes yields a single report after the last one. The update diffs the tracker's
 * current fragments against the last reported snapshot, replaces the snapshot, and sends the added
 * and removed fragments through configuration.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * When the tracked fragments change, schedules a fragment transition event.
 */
public class UpdateScheduler implements ViewDispatcher.Listener {
  public final ViewDispatcher tracker;
  public final Handler handler = new Handler(Looper.getMainLooper());
  public final long delayMs;
  public final StreamHandler configuration;
  public final BriraVikClient resultProvider;
  /**
   * Last reported snapshot; touched only by the runnable, which runs on the main looper.
   */
  public final Set<FragmentInfo> registeredFragments = new HashSet<>();
  public final Runnable updateRunnable = new Runnable() {
    @Override
    public void run() {
      try {
        Set<FragmentInfo> currentFragmentList = tracker.getFragments();

        Set<FragmentInfo> added = new HashSet<>(currentFragmentList);
        // A snapshot of {A, B} with current {B, C}, for example, gives added {C} and removed {A};
        // FragmentInfo equality decides which fragments match.
        added.removeAll(registeredFragments);

        Set<FragmentInfo> removed = new HashSet<>(registeredFragments);
        removed.removeAll(currentFragmentList);

        if (added.isEmpty() && removed.isEmpty()) {
          return;
        }

        // The snapshot is replaced before sending, so a failed send is not retried with the same
        // changes.
        registeredFragments.clear();
        registeredFragments.addAll(currentFragmentList);

        AnalyticsEvent.AnalyticsEventBuilder event =
                resultProvider.buildEventMessage(HeapEvent.EventListenerType.FRAGMENT_TRANSITION);

        HeapEvent.FragmentTransition.Builder transition = event.getEventPayload().getFragmentTransition().toBuilder();
        for (FragmentInfo addedFragment : added) {
          transition.addAddedFragment(addedFragment);
        }

        for (FragmentInfo removedFragment : removed) {
          transition.addRemovedFragment(removedFragment);
        }

        event.setEventPayload(event.getEventPayload().toBuilder().setFragmentTransition(transition));

        configuration.send(event.build());
      } catch (ThreadDeath death) {
        // Always rethrow ThreadDeath.
        throw death;
      } catch (Throwable throwable) {
        CrashLogger.log(throwable);
        ErrorLogger.log(throwable);
      }
    }
  };

  /**
   * @param delay    amount of time to wait before reporting the fragment changes.
   * @param timeUnit time unit corresponding to the delay
   */
  public UpdateScheduler(long delay,
                         TimeUnit timeUnit,
                         ViewDispatcher tracker,
                         StreamHandler configuration,
                         BriraVikClient resultProvider) {
    this.delayMs = timeUnit.toMillis(delay);
    this.tracker = tracker;
    this.configuration = configuration;
    this.resultProvider = resultProvider;
  }

  @Override
  public void onStateChanged(ViewDispatcher tracker) {
    handler.removeCallbacks(updateRunnable);
    handler.postDelayed(updateRunnable, delayMs);
  }
}
