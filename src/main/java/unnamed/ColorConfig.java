package unnamed;

public class ColorConfig {
    /**
     * Instances hold no state, so the argument values change nothing.
     */
    public ColorConfig(int size, int difference, int offset, ColorScheme.Mode theme) {
        // The arguments are not stored.
    }
}
