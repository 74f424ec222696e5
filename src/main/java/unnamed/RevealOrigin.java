package unnamed;

/**
 * Where a popup's circular reveal starts: at the corner next to its anchor, or at its centre.
 */
public enum RevealOrigin {
    FROM_ANCHOR,
    FROM_CENTER
}
