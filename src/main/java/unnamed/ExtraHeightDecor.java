/*
 * Abstract base holding an extra height, which setAdditionalHeight rejects when negative, and a
 * bottom offset, which accepts any value including negatives.
 */
package unnamed;

public abstract class ExtraHeightDecor implements DualSourceProvider{

    public int additionalHeight;
    public int bottomOffset;

    public void setAdditionalHeight(int additionalHeight) {
        if (additionalHeight < 0) {
            throw new IllegalArgumentException("additional height can't be negative");
        }
        this.additionalHeight = additionalHeight;
    }

    public void setBottomOffset(int bottomOffset) {
        this.bottomOffset = bottomOffset;
    }

}
