/*
 * Interface for objects that hand out a ViewRevealManager on request.
 */
package unnamed;

import io.codetail.animation.ViewRevealManager;

public interface HasViewRevealManager {
  ViewRevealManager getViewRevealManager();
}
