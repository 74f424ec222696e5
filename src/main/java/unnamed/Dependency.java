/*
 * Describes a dependency on an interface class using two int flags. required is 1 when the
 * dependency is required and 0 when it is optional. The dependency counts as direct only when
 * direct is 0. equals, hashCode and toString all use the class together with both flags.
 */
package unnamed;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;

@KeepForSdk
public final class Dependency {
    public final Class<?> anInterface;
    public final int direct;
    public final int required;

    /**
     * Parameters come in the order class, required, direct, which differs from the field order. A
     * null class makes checkNotNull throw with the message given.
     */
    public Dependency(Class<?> anInterface , int required , int direct) {
        this.anInterface = Preconditions.checkNotNull(anInterface, "Null dependency anInterface.");
        this.required = required;
        this.direct = direct;
    }

    @KeepForSdk
    public static Dependency optional(Class<?> anInterface) {
        return new Dependency(anInterface, 0, 0);
    }

    @KeepForSdk
    public static Dependency required(Class<?> anInterface) {
        return new Dependency(anInterface, 1, 0);
    }

    /**
     * Only direct == 0 counts as direct, so both factory methods above produce direct
     * dependencies.
     */
    public final boolean isDirect() {
        return this.direct == 0;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof Dependency) {
            Dependency dependency = (Dependency) obj;
            // Compares the classes by reference, which works because the JVM holds one Class
            // object per class in a given loader.
            if (this.anInterface == dependency.anInterface && this.required == dependency.required && this.direct == dependency.direct) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Mixes the class hash, then required, then direct, using the multiplier 1000003. These
        // are the three values equals compares, so equal dependencies get equal hashes.
        return ((((this.anInterface.hashCode() ^ 1000003) * 1000003) ^ this.required) * 1000003) ^ this.direct;
    }

    public final String toString() {
        boolean isDirect = true;
        StringBuilder sb = new StringBuilder("anInterface=");
        sb.append(this.anInterface);
        sb.append(", required=");
        // Prints the flags as booleans. For example, required(Foo.class) prints as
        // "Dependency{anInterface=class Foo, required=true, direct=true}".
        sb.append(this.required == 1);
        sb.append(", direct=");
        if (this.direct != 0) {
            isDirect = false;
        }
        sb.append(isDirect);
        sb.append("}");
        return "Dependency{".concat(sb.toString());
    }

    public final Class<?> getInterface() {
        return this.anInterface;
    }

    public final boolean isRequired() {
        return this.required == 1;
    }
}
