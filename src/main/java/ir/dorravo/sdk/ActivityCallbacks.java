/*
 * Receives every activity lifecycle event the application reports and hands it unchanged to an
 * ActivityTracker built from the SdkContext, adding no logic of its own. The constructor builds
 * that tracker before telling the context it was created, so the delegate is already set when the
 * notification runs.
 */
package ir.dorravo.sdk;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Application.ActivityLifecycleCallbacks exists from API level 14, so the annotation marks that
 * minimum.
 */
@TargetApi(14)
public class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Public and not final; every callback calls through it, so setting it to null makes them
     * throw.
     */
    public ActivityTracker delegate;

    public ActivityCallbacks(SdkContext sdkContext) {
        this.delegate = ActivityTracker.create(sdkContext);
        // A null context is still passed to ActivityTracker.create above; only the notification is
        // skipped.
        if (sdkContext != null) {
            sdkContext.onActivityCallbacksCreated();
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {
        this.delegate.onActivityCreated(activity, bundle);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
        this.delegate.onActivityDestroyed(activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
        this.delegate.onActivityPaused(activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
        this.delegate.onActivityResumed(activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        this.delegate.onActivitySaveInstanceState(activity, bundle);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
        this.delegate.onActivityStarted(activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
        this.delegate.onActivityStopped(activity);
    }
}
