/*
 * Declares an empty generic marker interface; no member uses its type parameter.
 */
package unnamed;

public interface TypedMarker<T> {}
