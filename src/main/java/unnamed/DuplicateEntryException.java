package unnamed;

import java.sql.SQLException;

/**
 * An insert was refused because an equal row is already stored (a unique constraint failed).
 * Unchecked: NotificationHelper inserts its records without handling it.
 */
public class DuplicateEntryException extends RuntimeException {

    public DuplicateEntryException(SQLException cause) {
        super(cause.getMessage(), cause);
    }
}
