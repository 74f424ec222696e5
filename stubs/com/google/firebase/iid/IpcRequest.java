// Stand-in for firebase-iid's IPC request (served 20.1.5 holds it only under an obfuscated
// package-private name): one request to the messaging service, by id, message code (what) and
// data; its answer completes the task, a failure fails it. A one-way request is answered by an
// acknowledgement only.
package com.google.firebase.iid;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class IpcRequest<T> {

    public final int requestId;
    public final int what;
    public final Bundle data;
    public final TaskCompletionSource<T> taskCompletionSource = new TaskCompletionSource<>();

    public IpcRequest(int requestId, int what, Bundle data) {
        this.requestId = requestId;
        this.what = what;
        this.data = data;
    }

    public abstract boolean isOneWay();

    /** Handles the service's answer to this request. */
    public abstract void handleAck(Bundle data);

    public void complete(T result) {
        taskCompletionSource.setResult(result);
    }

    public void fail(RequestException exception) {
        taskCompletionSource.setException(exception);
    }
}
