// Stand-in for RxActivityResult's OnResult (library not served): receives the result of the
// intent a HolderActivity started, or the error that kept it from starting.
package rx_activity_result2;

import android.content.Intent;

import java.io.Serializable;

public interface OnResult extends Serializable {
    void response(int requestCode, int resultCode, Intent data);

    void error(Throwable throwable);
}
