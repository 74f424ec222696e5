package unnamed;

/**
 * Helper for printing a short description of an object.
 */
public class ObjectPrinter  {

    /**
     * Appends "null", or the object's simple class name followed by '{' and its identity hash
     * code in hex. The closing brace is not appended.
     */
    public static void appendSummary(Object o, StringBuilder sb) {
        if (o == null) {
            sb.append("null");
            return;
        }
        String name = o.getClass().getSimpleName();
        // getSimpleName() is empty for anonymous classes, so the full name is used instead.
        if (name == null || name.length() <= 0) {
            name = o.getClass().getName();
            // Strip the package
            int end = name.lastIndexOf('.');
            // "a.b.Outer$1" becomes "Outer$1"; a name without a dot is kept whole.
            if (end > 0) {
                name = name.substring(end + 1);
            }
        }
        sb.append(name).append('{').append(Integer.toHexString(System.identityHashCode(o)));
    }
}
