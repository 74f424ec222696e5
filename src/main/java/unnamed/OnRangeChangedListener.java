/*
 * Callback receiving a current position and a total, both as longs.
 */
package unnamed;

public interface OnRangeChangedListener {
    void onRangeChanged(long now, long total);
}
