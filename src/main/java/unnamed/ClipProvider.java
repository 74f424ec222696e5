package unnamed;

/**
 * Gives a clip's ub0 format and its duration in microseconds.
 */
public interface ClipProvider {
    ub0 getFormat();

    ub0 withFormat(ub0 format);

    long getDurationUs();
}
