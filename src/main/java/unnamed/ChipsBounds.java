package unnamed;

/**
 * Base class whose setBounds does nothing; subclasses override it to react.
 */
public class ChipsBounds {
    public void setBounds(float left, float top, BoundsState anchorState) {
        // Does nothing by default.
    }
}
