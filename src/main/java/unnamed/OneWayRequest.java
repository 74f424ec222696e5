/*
 * IPC request that returns no value: an acknowledgement bundle with ack set true completes it with
 * null, while a missing or false flag fails it with RequestException code 4.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.iid.IpcRequest;
import com.google.firebase.iid.RequestException;

public final class OneWayRequest extends IpcRequest<Void> {
    public OneWayRequest(int serviceId, int codecVersion, Bundle arguments) {
        super(serviceId, 2, arguments);
    }

    @Override
    public final boolean isOneWay() {
        return true;
    }

    @Override
    public final void handleAck(Bundle data) {
        if (data.getBoolean("ack", false)) {
            complete((Void) null);
        } else {
            fail(new RequestException(4, "Invalid response to one way request"));
        }
    }
}
