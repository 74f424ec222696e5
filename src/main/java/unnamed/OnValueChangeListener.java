/*
 * Callback receiving an int's old and new values along with a float progress.
 */
package unnamed;

public interface OnValueChangeListener {
    void onValueChanged(int oldValue, int newValue, float progress);
}
