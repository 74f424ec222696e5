/*
 * Immutable pair of two values with null-safe equality and a hash that combines both.
 */
package unnamed;

import androidx.core.util.ObjectsCompat;

public class Pair2<F, S> {
    public final F first;
    public final S second;

    public Pair2(F first, S second) {
        this.first = first;
        this.second = second;
    }

    public static <A, B> Pair2<A,B> of(A first, B second) {
        return new Pair2<A, B>(first, second);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Pair2)) {
            return false;
        }
        Pair2 p = (Pair2) o;
        return ObjectsCompat.equals(p.first, first) && ObjectsCompat.equals(p.second, second);
    }

    @Override
    public int hashCode() {
        // XOR of the element hashes, with null counting as 0. Equal pairs get equal hashes, a pair
        // whose two elements are equal hashes to 0, and swapping the elements keeps the hash.
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "Pair{" + first +  " " + second + "}";
    }
}
