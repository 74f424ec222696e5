/*
 * An IOException that carries only a message, with no cause.
 */
package unnamed;

import java.io.IOException;

@SuppressWarnings("WeakerAccess")
public final class FileParseException extends IOException {

    public FileParseException(String message) {
        super(message);
    }
}
