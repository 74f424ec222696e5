/*
 * Holds scale keyframes and turns them into a ScaleKeyframeAnimation. With no arguments it holds a
 * single scale of 1 on both axes.
 */
package com.airbnb.lottie.model.animatable;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ScaleKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.ScaleXY;
import java.util.List;

public class ScaleKeyframes extends BaseAnimatableValue<ScaleXY, ScaleXY> {
  public ScaleKeyframes(List<Keyframe<ScaleXY>> keyframes) {
    super(keyframes);
  }

  public ScaleKeyframes() {
    // The no-argument form passes ScaleXY(1, 1) to the single-value constructor.
    this(new ScaleXY(1, 1));
  }

  public ScaleKeyframes(ScaleXY value) {
    super(value);
  }

  /**
   * Each call makes a new animation over the keyframes list kept by the base class.
   */
  @Override public BaseKeyframeAnimation<ScaleXY, ScaleXY> createAnimation() {
    return new ScaleKeyframeAnimation(keyframes);
  }
}
