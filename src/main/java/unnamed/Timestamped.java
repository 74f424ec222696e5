package unnamed;

/**
 * An item that has a timestamp.
 */

public interface Timestamped {
    /**
     * Returns this item's timestamp; implementers decide the unit.
     */
    long getTime();
}
