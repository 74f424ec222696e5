/*
 * Contract for a finished flag and for recording a failure cause.
 */
package unnamed;

public interface Finishable {

    void setFinished(boolean finished);

    boolean isFinished();

    void setError(Throwable e);
}
