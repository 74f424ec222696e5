package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Decodes {@link Drawable}s from {@link Drawable}s.
 */
public class DrawableResourceDecoder implements ResourceDecoder<Drawable, Drawable> {
  @Override
  public boolean handles(Drawable source, Options options) {
    // Every drawable is accepted, and decode only wraps the source, ignoring width, height and
    // options.
    return true;
  }

  @Override
  public RequestData<Drawable> decode(Drawable source, int width, int height, Options options) {
    return DrawableResources.wrap(source);
  }

}
