/*
 * Maps an item of type T to its integer index.
 */
package unnamed;

public interface Indexer<T> {
    int indexOf(T t);
}
