package unnamed;

import io.reactivex.functions.Function;

/**
 * Every input updates the same UploadResponse, and that one instance is returned each time.
 */
public final class BooleanResultMapper implements Function
{
  public BooleanResultMapper(UploadResponse target)
  {
    this.target = target;
  }

    // Applies the boolean result to the target and returns the target.
    @Override
    public final Object apply(final Object input) throws Exception
    {
      // A non-Boolean input throws ClassCastException.
      Boolean result = (Boolean)input;
      ResponseUpdater.update(target, result);
      return target;
    }

    private final UploadResponse target;
}
