/*
 * Runs pairing work on its own background looper and tracks a pairing state among four values,
 * plus the activity that was most recently started. Tasks are posted with the current state as
 * their token; changing the state removes every pending task, while cancel removes only those
 * posted under a given token. As activity lifecycle callbacks, it keeps currentActivity on the
 * last started activity until that one stops. shutdown clears the queue and ends the looper
 * thread, after which posted tasks no longer run.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.PowerManager;
import android.os.SystemClock;
import android.util.Log;

public class PairingStateMachine implements Application.ActivityLifecycleCallbacks {
    public enum State {
        IDLE, PAIRING_INITIATION, PAIRING_VERIFICATION, PAIRED
    }

    public final Handler handler;
    /**
     * Written only in setState and the constructor and read without a lock in postDelayed, so
     * volatile makes the latest state visible there.
     */
    public volatile State state;
    public final PairingCallbacks callbacks;
    public final PowerManager powerManager;
    public final BatteryManager batteryManager;

    /**
     * Starts a dedicated handler thread, so every posted task runs serially off the main thread.
     */
    public PairingStateMachine(PairingCallbacks callbacks, PowerManager powerManager, BatteryManager batteryManager) {
        HandlerThread handlerThread = new HandlerThread("android-pairing-handler-thread");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());

        this.callbacks = callbacks;
        this.powerManager = powerManager;
        this.batteryManager = batteryManager;

        state = State.IDLE;
    }

    public void post(PairingTask pairingTask) {
        postDelayed(pairingTask, 0L);
    }

    public synchronized State getState() {
        return state;
    }

    public boolean isScreenOn() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH
                ? powerManager.isScreenOn()
                : powerManager.isInteractive();
    }

    /**
     * Always reports false below API 23, where BatteryManager has no isCharging.
     */
    public boolean isCharging() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                ? false
                : batteryManager.isCharging();
    }

    public void shutdown() {
        handler.removeCallbacksAndMessages(null);
        // Pending work was removed just above, so quitSafely only lets the loop end; posts after
        // this no longer run.
        handler.getLooper().quitSafely();
    }

    public volatile Activity currentActivity = null;

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The check keeps a newer activity: if B starts before A stops, A's stop leaves B in
        // place.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    public void postDelayed(PairingTask pairingTask, long delayMillis) {
        // Tags the task with the state at posting time, so cancel(state) later drops just the
        // tasks posted under that state.
        postDelayedWithToken(pairingTask, delayMillis, state);
    }

    public void postDelayedWithToken(PairingTask pairingTask, long delayMillis, Object token) {
        handler.postAtTime(() -> {
                    try {
                        pairingTask.run();
                    } catch (ThreadDeath death) {
                        throw death;
                    } catch (Throwable e) {
                        CrashLogger.log(e);
                        ErrorLogger.log(e);
                    }
                }
                , token, SystemClock.uptimeMillis() + delayMillis);
    }

    public PairingCallbacks getCallbacks() {
        return callbacks;
    }

    public void cancel(Object token) {
        handler.removeCallbacksAndMessages(token);
    }

    public synchronized void setState(State newState) {
        Log.d("HeapEVStateMachine", "Updating state from " + state.name() + " to " + newState.name() + ".");
        // A null token removes all pending callbacks and messages, so no task queued under the old
        // state runs after the change.
        handler.removeCallbacksAndMessages(null);
        state = newState;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

}
