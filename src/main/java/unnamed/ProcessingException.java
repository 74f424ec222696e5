/*
 * A checked exception with the standard constructors for message and cause.
 */
package unnamed;

public class ProcessingException extends Exception
{
  public ProcessingException()
  {
    super();
  }

  public ProcessingException(String message)
  {
    super(message);
  }

  public ProcessingException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
