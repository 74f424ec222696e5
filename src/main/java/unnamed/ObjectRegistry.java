package unnamed;

import android.util.SparseArray;

/**
 * Keeps objects in memory under an int index, so that a Parcel (see LargeParcel) can carry the
 * index instead of the object. Entries stay for the life of the process, as a parcel may be read
 * more than once (for example when an activity is recreated from its intent).
 */
public final class ObjectRegistry {

    private static final ObjectRegistry INSTANCE = new ObjectRegistry();

    public final SparseArray<Object> objects = new SparseArray<>();
    public int nextIndex = 0;

    private ObjectRegistry() {
    }

    public static ObjectRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized int put(Object value) {
        int index = nextIndex++;
        objects.put(index, value);
        return index;
    }

    public synchronized Object get(int index) {
        return objects.get(index);
    }
}
