/*
 * The five states a task can report: pending, running, paused, completed or failed.
 */
package unnamed;

public enum TaskState {
    COMPLETED, FAILED, PENDING, PAUSED, RUNNING
}
