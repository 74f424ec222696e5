/*
 * Contract for objects that take a size, report whether they are ready, and supply a paint, a
 * drawing path and a clip path.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

public interface PathRenderer {
    void setSize(int width, int height);
    boolean isReady();
    Paint getPaint();
    Path getPath(int width, int height);
    Path getClipPath();
}
