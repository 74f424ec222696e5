package unnamed;

/**
 * Makes one value from two.
 */
public interface BiMapper<A, B, R> {
    R apply(A first, B second);
}
