/*
 * Stores raw translation offsets as absolute values and fixes the pivot at the view's centre.
 * initialize resolves all of them to pixels for the current size. applyTransformation then rotates
 * around that pivot and translates by the interpolated offsets. initialize must run before the
 * first frame, because until then the resolved coordinates stay zero.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * An animation that controls the rotation and translation of an object.
 */
public class RotateTranslateAnimation extends Animation {
  public float fromDegrees;
  public float toDegrees;
  /**
   * Resolved pixel positions written by initialize; the matching *Value fields keep the
   * constructor's input.
   */
  public float fromX;
  public float toX;
  public float fromY;
  public float toY;
  public float pivotX;
  public float pivotY;
  public int fromXType = ABSOLUTE;
  public int toXType = ABSOLUTE;
  public int fromYType = ABSOLUTE;
  public int toYType = ABSOLUTE;
  public float fromXValue = 0.0f;
  public float toXValue = 0.0f;
  public float fromYValue = 0.0f;
  public float toYValue = 0.0f;
  public int pivotXType = ABSOLUTE;
  public int pivotYType = ABSOLUTE;
  public float pivotXValue = 0.0f;
  public float pivotYValue = 0.0f;

  public RotateTranslateAnimation(float fromX, float toX, float fromY, float toY,
                                  float fromDegrees, float toDegrees) {
    this.fromXValue = fromX;
    this.toXValue = toX;
    this.fromYValue = fromY;
    this.toYValue = toY;
    fromXType = ABSOLUTE;
    toXType = ABSOLUTE;
    fromYType = ABSOLUTE;
    toYType = ABSOLUTE;

    this.fromDegrees = fromDegrees;
    this.toDegrees = toDegrees;

    // A relative pivot of 0.5 resolves to half the view's size, so a 200 by 80 view rotates around
    // (100, 40).
    pivotXValue = 0.5f;
    pivotXType = RELATIVE_TO_SELF;
    pivotYValue = 0.5f;
    pivotYType = RELATIVE_TO_SELF;
  }

  @Override public void applyTransformation(float interpolatedTime, Transformation t) {
    // Linear in interpolatedTime; for example, going from 0 to 90 degrees at 0.5 gives 45.
    float degrees = fromDegrees +
        ((toDegrees - fromDegrees) * interpolatedTime);

    float translateX = 0;
    float translateY = 0;
    if (pivotX == 0 && pivotY == 0) {
      t.getMatrix().setRotate(degrees);
    } else {
      t.getMatrix().setRotate(degrees, pivotX, pivotY);
    }

    if (fromX != toX) {
      translateX = fromX + ((toX - fromX) * interpolatedTime);
    } else {
      translateX = fromX;
    }
    if (fromY != toY) {
      translateY = fromY + ((toY - fromY) * interpolatedTime);
    } else {
      translateY = fromY;
    }
    // postTranslate applies after the rotation, so the offset moves the rotated view without
    // itself being rotated.
    t.getMatrix().postTranslate(translateX, translateY);
  }

  @Override public void initialize(int width, int height, int parentWidth, int parentHeight) {
    super.initialize(width, height, parentWidth, parentHeight);
    // With the ABSOLUTE types set by the constructor, resolveSize returns the translation values
    // unchanged.
    fromX = resolveSize(fromXType, fromXValue, width, parentWidth);
    toX = resolveSize(toXType, toXValue, width, parentWidth);
    fromY = resolveSize(fromYType, fromYValue, height, parentHeight);
    toY = resolveSize(toYType, toYValue, height, parentHeight);
    pivotX = resolveSize(pivotXType, pivotXValue, width, parentWidth);
    pivotY = resolveSize(pivotYType, pivotYValue, height, parentHeight);
  }
}
