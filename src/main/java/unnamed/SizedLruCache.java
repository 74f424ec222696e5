package unnamed;

import android.util.LruCache;

public class SizedLruCache<T> extends LruCache<String, T> implements KeyValueStore<String, T> {
    public Indexer<T> sizer;
    public SizedLruCache(Indexer<T> sizeFn, int maxSize) {
        super(maxSize);
        this.sizer = sizeFn;
    }
    @Override
    public int sizeOf(String key, T value) {
        // Entry weight comes from the sizer, and maxSize is counted in the same units.
        return sizer.indexOf(value);
    }


    @Override
    public boolean contains(String key) {
        // A snapshot lookup does not count as an access, so eviction order stays unchanged.
        return snapshot().containsKey(key);
    }
}
