// Stand-in for firebase-iid's within-app service bind request (served 20.1.5 holds it only under
// an obfuscated package-private name): one intent handed to the app's messaging service; finish()
// completes its task, so the service's caller may go on (also when the service takes too long).
package com.google.firebase.iid;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ServiceIntentTask {

    public final Intent intent;
    public final TaskCompletionSource<Void> taskCompletionSource = new TaskCompletionSource<>();

    public ServiceIntentTask(Intent intent) {
        this.intent = intent;
    }

    public void finish() {
        taskCompletionSource.trySetResult(null);
    }
}
