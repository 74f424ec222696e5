/*
 * Declares a subset of Android Handler operations: getting the looper, obtaining messages, delayed
 * sending, checking and removing by what code.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;

public interface HandlerWrapper {

    Looper getLooper();

    Message obtainMessage(int what, Object obj);

    Message obtainMessage(int what, int arg1, int arg2);

    Message obtainMessage(int what, int arg1, int arg2, Object obj);

    boolean sendMessageDelayed(int what, long delayMs);

    boolean hasMessages(int what);

    void removeMessages(int what);
}
