/*
 * Lifecycle observer with open, close, select, hover, focus and blur callbacks, each receiving a
 * LifecycleOwner.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public interface StateListener extends LifecycleObserver {

    void onOpen(LifecycleOwner owner);

    void onClose(LifecycleOwner owner);

    void onSelect(LifecycleOwner owner);

    void onHover(LifecycleOwner owner);

    void onFocus(LifecycleOwner owner);

    void onBlur(LifecycleOwner owner);
}
