/*
 * Declares a SimpleQueue that can also negotiate a fusion mode.
 */
package unnamed;

import io.reactivex.internal.fuseable.SimpleQueue;

public interface FusionRequester<T> extends SimpleQueue<T> {
   int requestFusion(int mode);
}
