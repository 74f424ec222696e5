/*
 * Installs a WindowCallbackWrapper on the window of each started activity while enabled. The
 * wrapper forwards every window callback to the original, records the latest raw touch position
 * and feeds volume-key presses into checkCheatCode. Activities stay in a weak map even while
 * disabled, with a null value, so that enable can wrap them later and disable can put each
 * original callback back. Lifecycle hooks track activities on start and untrack them on destroy,
 * logging failures instead of letting them reach the activity. Matching builds a shared prefix
 * list, and a timed clear is posted to a main-looper handler.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Wraps the window callbacks of started activities to remember the last touch point and to detect
 * a cheat code entered with the volume keys: three presses up, three down, three up, three down.
 */
public class CheatCodeDetector implements TouchTracker, Application.ActivityLifecycleCallbacks {
  /**
   * Order matters: entry i of keySequence is compared with entry i here, and the array length,
   * twelve, is the number of presses that completes the code.
   */
  public static final int[] CHEAT_CODE = {
      KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_UP,
      KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN,
      KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_UP,
      KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN
  };

  /**
   * Starts disabled; while false, started activities are recorded without being wrapped and
   * getTouchPoint returns null.
   */
  public boolean enabled = false;
  /**
   * NaN in either coordinate means no touch has been seen since the last reset.
   */
  public float touchX = Float.NaN;
  public float touchY = Float.NaN;
  /**
   * Weak keys let entries for collected activities vanish; a null value means the activity is
   * tracked but its window is not wrapped.
   */
  public WeakHashMap<Activity, WindowCallbackWrapper> windowCallbacks = new WeakHashMap<>();
  public CheatCodeListener listener = null;
  /**
   * Never holds more than twelve codes, since it is cleared on any mismatch and on a full match.
   */
  public List<Integer> keySequence = new ArrayList<>();
  /**
   * Uses the main looper so the timed clear runs on the UI thread, the same thread that dispatches
   * key events.
   */
  public Handler handler = new Handler(Looper.getMainLooper());

  /**
   * Posted when the first key of an attempt arrives; unless a match or mismatch removes it first,
   * the whole code must be entered within 15 seconds of that press.
   */
  public Runnable clearRunnable = new Runnable() {
    @Override
    public void run() {
      keySequence.clear();
    }
  };

  public boolean isEnabled() {
    return enabled;
  }

  @Override
  public void disable() {
    // Repeated calls do nothing, so callbacks are not restored twice.
    if (!enabled) {
      return;
    }
    enabled = false;
    for (Map.Entry<Activity, WindowCallbackWrapper> entry : windowCallbacks.entrySet()) {
      Activity activity = entry.getKey();
      Window.Callback callback = entry.getValue().delegate;
      activity.getWindow().setCallback(callback);
      // The key stays with a null value, so the activity remains tracked and a later enable wraps
      // it again.
      entry.setValue(null); // We remove the entry later.
    }
    // Clears the stored point so that a touch recorded before disabling is not reported after the
    // next enable.
    resetTouch();
  }

  @Override
  public void enable() {
    if (enabled) {
      return;
    }
    enabled = true;
    for (Map.Entry<Activity, WindowCallbackWrapper> entry : windowCallbacks.entrySet()) {
      Activity activity = entry.getKey();
      Window window = activity.getWindow();
      Window.Callback callback = window.getCallback();
      // A window that already holds any WindowCallbackWrapper aborts the loop with an exception;
      // enabled is already true by then, and windows handled earlier in the loop stay wrapped.
      if (callback instanceof WindowCallbackWrapper) {
        throw new IllegalStateException(
            "startTracking called but some windows already have our callback");
      }
      WindowCallbackWrapper newCallback = new WindowCallbackWrapper(callback);
      window.setCallback(newCallback);
      entry.setValue(newCallback);
    }
  }

  @Override
  public void onActivityStarted(Activity activity) {
    // A failure here, for example the wrapper rejecting a window whose callback is null, is logged
    // and leaves the activity untracked instead of failing the start.
    try {
      trackActivity(activity);
    }
    catch (ThreadDeath t) {
      throw t;
    }
    catch (Throwable t) {
      CrashLogger.log(t);
      ErrorLogger.log(t);
    }
  }

  /**
   * Only destruction drops an activity; stop, create, resume, pause and state saving need no
   * action.
   */
  @Override
  public void onActivityStopped(Activity activity) {
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    try {
      untrackActivity(activity);
    }
    catch (ThreadDeath t) {
      throw t;
    }
    catch (Throwable t) {
      CrashLogger.log(t);
      ErrorLogger.log(t);
    }
  }

  // TouchTracker

  @Override
  public Point getTouchPoint() {
    // Returns null while disabled or before any touch; a raw touch at (120.8, 45.2) becomes
    // Point(120, 45) because the casts truncate.
    if (!isEnabled() || Float.isNaN(touchX) || Float.isNaN(touchY)) {
      return null;
    }
    return new Point((int)touchX, (int)touchY);
  }

  @Override
  public void resetTouch() {
    touchX = Float.NaN;
    touchY = Float.NaN;
  }

  @Override
  public void setListener(CheatCodeListener listener) {
    this.listener = listener;
  }

  public final void trackActivity(Activity activity) {
    // A repeated start of the same activity keeps its existing entry and wrapper.
    if (windowCallbacks.containsKey(activity)) {
      return;
    }
    WindowCallbackWrapper callbackWrapper = null;
    if (enabled && !windowCallbacks.containsKey(activity)) {
      Window window = activity.getWindow();
      Window.Callback callback = window.getCallback();
      if (callback instanceof WindowCallbackWrapper) {
        throw new IllegalStateException(
            "startTracking called but some windows already have our callback");
      }
      callbackWrapper = new WindowCallbackWrapper(callback);
      window.setCallback(callbackWrapper);
    }
    // Stores null while disabled, which marks the activity for enable to wrap later.
    windowCallbacks.put(activity, callbackWrapper);
  }

  public final void untrackActivity(Activity activity) {
    // Removes the entry without restoring the window callback.
    windowCallbacks.remove(activity);
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
  }

  @Override
  public void onActivityResumed(Activity activity) {
  }

  @Override
  public void onActivityPaused(Activity activity) {
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  /**
   * As an inner class, each wrapper reads and writes the detector's touch fields, key list,
   * handler and listener, so all wrapped windows share one key sequence.
   */
  public class WindowCallbackWrapper implements Window.Callback {
    public Window.Callback delegate;

    public WindowCallbackWrapper(Window.Callback inner) {
      // A null callback leaves nothing to forward to, so wrapping fails at once.
      if (inner == null) {
        throw new NullPointerException("Inner callback cannot be null");
      }
      delegate = inner;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
      // The original callback handles the event first and its result is returned unchanged, so
      // detection never consumes the volume keys.
      boolean result = delegate.dispatchKeyEvent(event);
      try {
        checkCheatCode(event);
      }
      catch (ThreadDeath t) {
        throw t;
      }
      catch (Throwable t) {
        CrashLogger.log(t);
        ErrorLogger.log(t);
      }
      return result;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
      boolean result = delegate.dispatchTouchEvent(event);
      try {
        // Every touch event, including moves and releases, overwrites the point; raw coordinates
        // are relative to the screen, not to a view.
        touchX = event.getRawX();
        touchY = event.getRawY();
      }
      catch (ThreadDeath t) {
        throw t;
      }
      catch (Throwable t) {
        CrashLogger.log(t);
        ErrorLogger.log(t);
      }
      return result;
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
      // The remaining callbacks forward unchanged to the original.
      return delegate.dispatchKeyShortcutEvent(event);
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent event) {
      return delegate.dispatchTrackballEvent(event);
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
      return delegate.dispatchGenericMotionEvent(event);
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
      return delegate.dispatchPopulateAccessibilityEvent(event);
    }

    @Override
    public View onCreatePanelView(int featureId) {
      return delegate.onCreatePanelView(featureId);
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
      return delegate.onCreatePanelMenu(featureId, menu);
    }

    @Override
    public boolean onPreparePanel(int featureId, View view, Menu menu) {
      return delegate.onPreparePanel(featureId, view, menu);
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
      return delegate.onMenuOpened(featureId, menu);
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
      return delegate.onMenuItemSelected(featureId, item);
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
      delegate.onWindowAttributesChanged(attrs);
    }

    @Override
    public void onContentChanged() {
      delegate.onContentChanged();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
      delegate.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onAttachedToWindow() {
      delegate.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
      delegate.onDetachedFromWindow();
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu) {
      delegate.onPanelClosed(featureId, menu);
    }

    @Override
    public boolean onSearchRequested() {
      return delegate.onSearchRequested();
    }

    @Override
    public boolean onSearchRequested(SearchEvent searchEvent) {
      return delegate.onSearchRequested(searchEvent);
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
      return delegate.onWindowStartingActionMode(callback);
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
      return delegate.onWindowStartingActionMode(callback, type);
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
      delegate.onActionModeStarted(mode);
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
      delegate.onActionModeFinished(mode);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
      delegate.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public void onProvideKeyboardShortcuts(
        List<KeyboardShortcutGroup> data, Menu menu, int deviceId) {
      delegate.onProvideKeyboardShortcuts(data, menu, deviceId);
    }

    public final void checkCheatCode(KeyEvent event) {
      // Only down events count, so each press is recorded once rather than once for down and again
      // for up.
      if (event.getAction() != KeyEvent.ACTION_DOWN) {
        return;
      }
      if (event.getKeyCode() != KeyEvent.KEYCODE_VOLUME_UP &&
          event.getKeyCode() != KeyEvent.KEYCODE_VOLUME_DOWN) {
        return;
      }
      // An empty list means this key starts a new attempt, so the 15-second clear is scheduled.
      if (keySequence.isEmpty()) {
        handler.postDelayed(clearRunnable, 15000);
      }

      keySequence.add(event.getKeyCode());

      // Check whether the keys pressed so far match the start of the cheat code.
      int i = 0;
      boolean matchCheatCode = true;
      // Rechecks the whole list against the start of the code; the size is at most twelve here, so
      // CHEAT_CODE[i] stays in range. For example, UP, UP, DOWN fails at index 2.
      while (i < keySequence.size()) {
        // The Integer is unboxed for comparison with the int, so values are compared rather than
        // references.
        if (keySequence.get(i) != CHEAT_CODE[i]) {
          matchCheatCode = false;
          break;
        }
        ++i;
      }
      // If the cheat code wasn't matched but a sequence has started then this wasn't the cheat
      // code.
      if (!matchCheatCode) {
        // Removing the pending clear stops an old timer from wiping a new attempt partway through.
        // The mismatching key is dropped too, so after UP, UP, DOWN the user must start again from
        // UP.
        handler.removeCallbacks(clearRunnable);
        keySequence.clear();
        return;
      }
      // If the cheat code has not been completed then continue checking future events.
      if (i < CHEAT_CODE.length) {
        // At this point i equals the list size, so a count below twelve means a correct but
        // unfinished prefix.
        return;
      }
      // The cheat code was matched.
      handler.removeCallbacks(clearRunnable);
      // The list is cleared before notifying, so the next attempt starts fresh even if the
      // listener throws.
      keySequence.clear();

      // With no listener set, a completed code has no effect beyond the reset.
      if (listener != null) {
        listener.onCheatCodeEntered();
      }
    }
  }
}
