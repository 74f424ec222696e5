package com.google.android.material.animation;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.Log;

import androidx.annotation.AnimatorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleableRes;
import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;
import java.util.List;

/**
 * A motion spec object that holds a set of timings keyed by property name.
 */
public class MotionSpec2 {
    /**
     * Keyed by property name, so a second timing for the same property replaces the first.
     */
    public final SimpleArrayMap<String, MotionTiming> timings = new SimpleArrayMap<>();

    /**
     * Throws IllegalArgumentException when the property is absent or was stored with a null
     * timing.
     */
    public MotionTiming getTiming(String propertyName) {
        if (hasTiming(propertyName)) {
            return timings.get(propertyName);
        } else {
            throw new IllegalArgumentException();
        }
    }

    public boolean hasTiming(String propertyName) {
        return (timings.get(propertyName) != null);
    }

    /**
     * Compares classes exactly, so a subclass instance is never equal to a MotionSpec2.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;

        MotionSpec2 spec = (MotionSpec2) other;

        return timings.equals(spec.timings);
    }

    @Override
    public int hashCode() {
        return timings.hashCode();
    }

    @Override
    public String toString() {
        return '\n' + MotionSpec2.class.getName() + '{' +
                Integer.toHexString(System.identityHashCode(this)) +
                " timings: " + timings +
                "}\n";
    }

    public void addTiming(
            @NonNull String property,
            @Nullable MotionTiming timing
    ) {
        timings.put(property, timing);
    }

    /**
     * Returns the largest getDelay() + getDuration() over all timings, e.g. pairs (100, 200) and (0, 250) give 300.
     * An empty spec gives 0.
     */
    public long getTotalDuration() {
        long duration = 0;
        int numChildren = timings.size();
        for (int i = 0; i < numChildren; i++) {
            MotionTiming timing = timings.valueAt(i);
            duration = Math.max(duration, timing.getDelay() + timing.getDuration());
        }
        return duration;
    }

    @Nullable
    public static MotionSpec2 loadFromTypedArray(
            @NonNull Context context,
            @NonNull TypedArray attributes,
            @StyleableRes int index
    ) {
        // Null when the attribute is unset or does not resolve to a resource id.
        if (!attributes.hasValue(index)) {
            return null;
        }

        int resId = attributes.getResourceId(index, 0);
        if (resId == 0) {
            return null;
        }
        return loadAnimator(context, resId);
    }

    @Nullable
    public static MotionSpec2 loadAnimator(
            @NonNull Context context,
            @AnimatorRes int resId
    ) {
        try {
            Animator animator = AnimatorInflater.loadAnimator(context, resId);

            // Only the set's direct children are read. A nested AnimatorSet child makes
            // addAnimator throw, which the catch below turns into null.
            if (animator instanceof AnimatorSet) {
                return fromAnimators(((AnimatorSet) animator).getChildAnimations());
            } else if (animator != null) {
                List<Animator> animators = new ArrayList<>();
                animators.add(animator);
                return fromAnimators(animators);
            } else {
                return null;
            }
        } catch (Exception e) {
            Log.w("MotionSpec", "Can't load animation resource ID #0x" +
                    Integer.toHexString(resId), e );
            return null;
        }
    }

    /**
     * Animators are added in list order, so a later animator for the same property wins.
     */
    public static MotionSpec2 fromAnimators(@NonNull List<Animator> animators) {
        MotionSpec2 spec = new MotionSpec2();

        int count = animators.size();

        for (int i = 0; i < count; i++) {
            Animator animator = animators.get(i);
            addAnimator(spec, animator);
        }

        return spec;
    }

    public static void addAnimator(
            @NonNull MotionSpec2 spec,
            @NonNull Animator animator
    ) {
        // Only ObjectAnimator carries a property name to key the timing by.
        if (animator instanceof ObjectAnimator) {
            ObjectAnimator objectAnimator = (ObjectAnimator) animator;

            spec.addTiming(
                    objectAnimator.getPropertyName(),
                    MotionTiming.createFromAnimator(objectAnimator)
            );
        } else {
            throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
        }
    }
}
