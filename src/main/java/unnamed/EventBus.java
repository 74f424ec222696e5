/*
 * Registers EventHandler listeners for an event class, either with no executor or with a given
 * Executor.
 */
package unnamed;

import com.google.firebase.events.EventHandler;
import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.concurrent.Executor;

@KeepForSdk
public interface EventBus {
    @KeepForSdk
    <T> void register(Class<T> type, EventHandler<? super T> listener);

    @KeepForSdk
    <T> void registerOnExecutor(Class<T> type, Executor executor, EventHandler<? super T> listener);
}
