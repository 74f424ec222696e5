/*
 * Both getters throw a NullPointerException on every call and never return a size.
 */
package unnamed;

public class MeasureStub {
    public int getWidth() {
        throw null;
    }

    public int getHeight() {
        throw null;
    }
}
