/*
 * A drawable shape that can be hit-tested at a point and positioned from prompt options.
 */
package unnamed;

import android.graphics.Canvas;

import uk.co.samuelwall.materialtaptargetprompt.extras.PromptOptions;

public interface Overlay {
    void draw(Canvas canvas);

    boolean hitTest(float x, float y);

    void placeAt(PromptOptions dialogBuilder, float x, float y);
}
