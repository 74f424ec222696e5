package unnamed;

/**
 * What the rate/update dialog leads to.
 */
public enum AppRateAction {
    RATE_APP,
    UPDATE
}
