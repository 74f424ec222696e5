// Stand-in for placeholderview's AnimationResolver (not served): plays the entry animation that an
// item class asks for with @Animate when its view is attached.
package com.mindorks.placeholderview;

import android.view.View;

import com.mindorks.placeholderview.annotations.Animate;

public class AnimationResolver<T, V extends View> {

    /**
     * An item whose class carries @Animate starts one screen width to the left and slides into
     * place; any other item is left as it is.
     */
    public void bindAnimation(int deviceWidth, int deviceHeight, T resolver, V view) {
        Animate animate = resolver == null ? null : resolver.getClass().getAnnotation(Animate.class);
        if (animate == null || view == null) {
            return;
        }
        view.setTranslationX(-deviceWidth);
        view.animate().translationX(0).setDuration(animate.duration()).start();
    }
}
