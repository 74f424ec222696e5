package unnamed;

public enum RevealOrigin {
    FROM_ANCHOR,
    /** The reveal grows from the middle of the popup. */ FROM_CENTER
}
