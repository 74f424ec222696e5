package unnamed;

import com.google.android.material.shape.ShapePath;

/**
 * Base class whose setBounds does nothing; subclasses override it to react.
 */
public class ChipsBounds {
    public void setBounds(float left, float top, ShapePath anchorState) {
        // Does nothing by default.
    }
}
