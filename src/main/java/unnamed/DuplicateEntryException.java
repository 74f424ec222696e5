package unnamed;

import java.sql.SQLException;

/**
 * An insert was refused because an equal row is already stored (a unique constraint failed).
 */
public class DuplicateEntryException extends Exception {

    public DuplicateEntryException(SQLException cause) {
        super(cause.getMessage(), cause);
    }
}
