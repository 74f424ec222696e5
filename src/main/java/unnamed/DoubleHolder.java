package unnamed;

/**
 * A double that a lambda can change (a local variable captured by a lambda cannot be).
 */
public class DoubleHolder {

    public double value;

    public double get() {
        return value;
    }

    public void set(double value) {
        this.value = value;
    }
}
