// Stand-in for RxActivityResult's HolderActivity (library not served): an invisible activity that
// starts the intent of the pending Request for a result, hands the result (after its OnPreResult
// work, if any) to the Request's OnResult, and closes.
package rx_activity_result2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import io.reactivex.Observable;

public class HolderActivity extends Activity {

    private static final int REQUEST_CODE = 0;
    private static Request request;

    public static void setRequest(Request pending) {
        request = pending;
    }

    private Request current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = request;
        request = null;
        if (current == null) {
            finish();
            return;
        }
        if (savedInstanceState == null) {
            try {
                startActivityForResult(current.intent(), REQUEST_CODE);
            } catch (Exception e) {
                finish();
                if (current.onResult() != null) current.onResult().error(e);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (current == null) {
            finish();
            return;
        }
        OnPreResult onPreResult = current.onPreResult();
        if (onPreResult == null) {
            deliver(requestCode, resultCode, data);
            return;
        }
        Observable<?> work = onPreResult.response(requestCode, resultCode, data);
        work.ignoreElements().subscribe(() -> deliver(requestCode, resultCode, data),
                error -> {
                    finish();
                    if (current.onResult() != null) current.onResult().error(error);
                });
    }

    private void deliver(int requestCode, int resultCode, Intent data) {
        finish();
        if (current.onResult() != null) current.onResult().response(requestCode, resultCode, data);
    }
}
