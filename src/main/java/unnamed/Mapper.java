/*
 * Converts a value of one type to another; convert simply calls apply.
 */
package unnamed;

public interface Mapper<T, V> {
    V apply(T src);

    default V convert(T src) {
        return apply(src);
    }
}
