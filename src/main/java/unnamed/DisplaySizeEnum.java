package unnamed;

/**
 * How large an interest subject is shown.
 */
public enum DisplaySizeEnum {
    NORMAL,
    LARGE
}
