package unnamed;

public enum RevealOrigin {
    FROM_ANCHOR
}
