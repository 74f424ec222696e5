/*
 * A value key made of up to three Class objects, compared by class equality so that it can serve
 * as a key in hash-based maps; set lets one instance be filled again and reused.
 */
package unnamed;

import com.bumptech.glide.util.Util;

public class MultiClassKey {
    public Class<?> firstClass;
    public Class<?> secondClass;
    public Class<?> thirdClass;

    public MultiClassKey() {

    }

    public MultiClassKey(Class<?> firstClass, Class<?> secondClass, Class<?> thirdClass) {
        set(firstClass, secondClass, thirdClass);
    }

    /**
     * Changing the fields of a key already stored in a hash map changes its hash, so its entry can
     * no longer be found.
     */
    public void set(Class<?> firstClass, Class<?> secondClass,
                    Class<?> thirdClass) {
        this.firstClass = firstClass;
        this.secondClass = secondClass;
        this.thirdClass = thirdClass;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || MultiClassKey.class != o.getClass()) {
            return false;
        }

        MultiClassKey that = (MultiClassKey) o;

        // The first and second classes must be non-null, since equals and hashCode call methods on
        // them; only the third may be null.
        if (!firstClass.equals(that.firstClass)) {
            return false;
        }
        if (!secondClass.equals(that.secondClass)) {
            return false;
        }
        return Util.bothNullOrEqual(thirdClass, that.thirdClass);
    }

    @Override
    public int hashCode() {
        int result = firstClass.hashCode();
        result = 31 * result + secondClass.hashCode();
        // A null third class adds 0 to the hash.
        result = 31 * result + ((thirdClass != null) ? thirdClass.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MultiClassKey{"
                + "first=" + firstClass
                + ", second=" + secondClass
                + '}';
    }

}
