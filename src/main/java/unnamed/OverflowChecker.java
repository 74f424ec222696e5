package unnamed;

/**
 * Implement {@link iv#a} to return true when the origin of
 * this {@link xt} exceeds the bounds of that
 * {@link xt}.
 */
public class OverflowChecker implements iv {

    /**
     * @param currentRow the row to examine the possibility that the origin exceeds the row bounds
     * @return Whether the origin of this {@link xt} exceeds the bounds of that {@link xt}
     */
    @Override
    public boolean a(xt currentRow) {
        // Both conditions must hold, e.g. z=90, s=20, i=100, d=0 gives true. When z() is not above
        // d(), the result is false whatever the width.
        return (
                (currentRow.z() + currentRow.s() > currentRow.i())
                        && (currentRow.z() > currentRow.d())
        );
    }
}
