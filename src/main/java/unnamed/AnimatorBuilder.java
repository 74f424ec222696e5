/*
 * Wraps a float ValueAnimator that runs from 0 to 1, or from 1 to 0 when reversed, behind chained
 * setters. Update listeners are attached to the animator as soon as they are added. The end
 * listener is only stored, and build attaches it, so it must be set before build is called.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

/**
 * 可用于创建ValueAnimator，0到1（reverse时1到0）的浮点型数字变化，可设置：
 * 1、动画update监听器
 * 2、初次运行延时，动画时长，重复次数
 * 3、插值器
 * 4、动画结束监听器
 */
public class AnimatorBuilder {
    public final ValueAnimator animator;
    public AnimatorBuilder.EndListener endListener;

    public AnimatorBuilder() {
        this(false);
    }

    /**
     * Sets the direction once here. Setters that come later can change timing, but they cannot
     * change the start and end values.
     */
    public AnimatorBuilder(boolean reverse) {
        if(reverse) {
            this.animator = ValueAnimator.ofFloat(new float[]{1.0F, 0.0F});
        } else {
            this.animator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});
        }

    }

    public AnimatorBuilder setStartDelay(long delay) {
        this.animator.setStartDelay(delay);
        return this;
    }

    public AnimatorBuilder setDuration(long duration) {
        this.animator.setDuration(duration);
        return this;
    }

    public AnimatorBuilder setInterpolator(TimeInterpolator timeInterpolator) {
        this.animator.setInterpolator(timeInterpolator);
        return this;
    }

    public AnimatorBuilder setRepeatCount(int repeatCount) {
        this.animator.setRepeatCount(repeatCount);
        return this;
    }

    /**
     * Adds a new adapter on each call, so several update listeners can stack and each of them gets
     * every frame.
     */
    public AnimatorBuilder addUpdateListener(final AnimatorBuilder.UpdateListener listener) {
        this.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                // The animator was built with ofFloat, so the animated value is always a Float,
                // which is cast and unboxed to the 0..1 progress.
                listener.onUpdate(((Float)animator.getAnimatedValue()).floatValue());
            }
        });
        return this;
    }

    /**
     * Only stores the listener. If it is set after build, it is never attached.
     */
    public AnimatorBuilder setEndListener(AnimatorBuilder.EndListener listener) {
        this.endListener = listener;
        return this;
    }

    public ValueAnimator build() {
        if(this.endListener != null) {
            // Each call to build adds another end adapter when endListener is set. Calling build
            // twice therefore runs onEnd twice per end.
            this.animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    AnimatorBuilder.this.endListener.onEnd();
                }
            });
        }

        // Returns the same animator instance each time. Setters called after build still change
        // it.
        return this.animator;
    }

    public interface EndListener {
        void onEnd();
    }

    public interface UpdateListener {
        void onUpdate(float progress);
    }
}
