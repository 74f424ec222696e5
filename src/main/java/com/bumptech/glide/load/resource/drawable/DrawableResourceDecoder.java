/*
 * Hands an already-decoded Drawable straight back as a resource, accepting every source and giving
 * the requested size and options no part in the result.
 */
package com.bumptech.glide.load.resource.drawable;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

/**
 * Decodes {@link Drawable}s from {@link Drawable}s.
 */
public class DrawableResourceDecoder implements ResourceDecoder<Drawable, Drawable> {
  @Override
  public boolean handles(Drawable source, Options options) {
    // Accepts any drawable under any options.
    return true;
  }

  @Override
  public Resource<Drawable> decode(Drawable source, int width, int height, Options options) {
    // Width, height and options are not consulted, so every request gets the same wrapped
    // drawable.
    return NonOwnedDrawableResource.newInstance(source);
  }

}
