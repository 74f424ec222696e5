/*
 * When run, logs a warning with the intent's action under the tag EnhancedIntentService, then
 * calls finish on the given service.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

import com.google.firebase.iid.ServiceIntentTask;

public final class ServiceTimeoutRunnable implements Runnable {
    public final ServiceIntentTask service;
    public final Intent intent;

    public ServiceTimeoutRunnable(ServiceIntentTask service, Intent intent) {
        this.service = service;
        this.intent = intent;
    }

    public final void run() {
        ServiceIntentTask service = this.service;
        String action = this.intent.getAction();
        // 61 is the combined length of the two fixed strings (41 + 20). String.valueOf turns a
        // null action into "null", so sizing works for a null action too.
        StringBuilder sb = new StringBuilder(String.valueOf(action).length() + 61);
        sb.append("Service took too long to process intent: ");
        sb.append(action);
        sb.append(" App may get closed.");
        Log.w("EnhancedIntentService", sb.toString());
        service.finish();
    }
}
