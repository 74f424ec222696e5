/*
 * Object store contract keyed by class plus id, for get, put and delete.
 */
package unnamed;

public interface ObjectDao {
    <T, ID> T getById(Class<T> objectClazz, ID id);

    <T, ID> void putById(Class<T> objectClazz, ID id, T object);

    <T, ID> void deleteById(Class<T> objectClazz, ID id);
}
