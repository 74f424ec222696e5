/*
 * Enum of four text alignments, each with a fixed integer id.
 */
package unnamed;

public enum Alignment {

    LEFT(0),
    RIGHT(1),
    JUSTIFIED(2),
    CENTER(3);

    /**
     * Any id other than 1, 2 or 3 maps to LEFT, including negatives.
     */
    public static Alignment getById(int alignmentId) {
        switch (alignmentId) {
            case 1:
                return RIGHT;
            case 2:
                return JUSTIFIED;
            case 3:
                return CENTER;
            default:
                return LEFT;
        }
    }

    public final int mId;

    Alignment(int id) {
        mId = id;
    }

    public int getId() {
        return mId;
    }
}
