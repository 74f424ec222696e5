/*
 * Unchecked exception holding a message and an optional cause; the fixed serialVersionUID keeps
 * serialized instances compatible across builds.
 */
package unnamed;

public class UnexpectedStateException extends RuntimeException {
  public static final long serialVersionUID = -2912559384646531479L;

  public UnexpectedStateException(String message) {
    super(message);
  }

  public UnexpectedStateException(String message, Throwable cause) {
    super(message, cause);
  }

}
