package com.airbnb.lottie.animation.keyframe;

import com.airbnb.lottie.value.Keyframe;
import java.util.List;

public abstract class BaseSequence<T> extends BaseKeyframeAnimation<T, T> {
    /**
     * The list goes straight to BaseKeyframeAnimation, with input and output both typed T.
     */
    public BaseSequence(List<? extends Keyframe<T>> list) {
        super(list);
    }
}
