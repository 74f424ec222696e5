/*
 * Callback receiving an ImageView with two floats, curtensionp and altitude.
 */
package unnamed;

import android.widget.ImageView;

public interface TransformListener {
    void onTransform(ImageView mView, float curtensionp, float altitude);
}
