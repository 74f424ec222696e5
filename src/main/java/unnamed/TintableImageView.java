/*
 * Lets an image view set and read a tint color list and a PorterDuff tint mode.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface TintableImageView {
  void setSupportImageTintList(ColorStateList tint);

  ColorStateList getSupportImageTintList();

  void setSupportImageTintMode(PorterDuff.Mode tintMode);

  PorterDuff.Mode getSupportImageTintMode();
}
