package unnamed;

/**
 * Marker interface
 *
 */
public interface ExtendedListener2 extends BaseCallback {
}
