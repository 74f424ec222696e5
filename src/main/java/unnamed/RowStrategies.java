package unnamed;

/**
 * Supplies the pw strategies applied to start-side and end-side layouters.
 */
public interface RowStrategies {
    pw getStart();

    pw getEnd();
}
