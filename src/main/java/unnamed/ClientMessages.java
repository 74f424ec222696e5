package unnamed;

public final class ClientMessages {

    /** Returns M() of the node's m55, or of a new empty m55 when the node has none. */
    public static m55.a builderFor(t55 child) {
        m55 parent = child.m();
        // The fallback m55 is not attached to child here.
        return (parent != null ? parent : new m55(""))
                .M();
    }

    /** Returns the e65 of the node's m55, or a new one over a z55 when either is missing. */
    public static e65 getExtrasOrDefault(t55 child) {
        m55 parent = child.m();
        return parent != null && parent.N() != null
                ? parent.N()
                : new e65(new z55());
    }

}
