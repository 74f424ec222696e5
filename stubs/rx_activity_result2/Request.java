// Stand-in for RxActivityResult's Request (library not served): the intent a HolderActivity
// starts for a result, and the callbacks the result goes to.
package rx_activity_result2;

import android.content.Intent;

public class Request {

    private final Intent intent;
    private OnResult onResult;
    private OnPreResult onPreResult;

    public Request(Intent intent) {
        this.intent = intent;
    }

    public void setOnResult(OnResult onResult) {
        this.onResult = onResult;
    }

    public void setOnPreResult(OnPreResult onPreResult) {
        this.onPreResult = onPreResult;
    }

    public Intent intent() {
        return intent;
    }

    public OnResult onResult() {
        return onResult;
    }

    public OnPreResult onPreResult() {
        return onPreResult;
    }
}
