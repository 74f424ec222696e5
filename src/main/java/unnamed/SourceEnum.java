package unnamed;

/**
 * External job sites a job opportunity can come from.
 */
public enum SourceEnum {
    JOBINJA,
    JOBVISION
}
