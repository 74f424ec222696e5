// Stand-in for RxActivityResult's OnPreResult (library not served): work done on a result before
// the HolderActivity closes and OnResult is told; the result goes on when the stream completes.
package rx_activity_result2;

import android.content.Intent;

import io.reactivex.Observable;

public interface OnPreResult<T> {
    Observable<T> response(int requestCode, int resultCode, Intent data);
}
