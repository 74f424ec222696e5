/*
 * Returns the immutable one-element list from Collections.singletonList after Kotlin's not-null
 * check; a null element is allowed, since only the list itself is checked.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collections;
import java.util.List;

public class ListUtils {
    public static final <T> List<T> asSingletonList(T element) {
        List singletonList = Collections.singletonList(element);
        Intrinsics.checkExpressionValueIsNotNull(singletonList, "java.util.Collections.singletonList(element)");
        return singletonList;
    }
}
