package unnamed;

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

import java.util.ArrayList;
import java.util.List;

/**
 * A motion spec object that holds a set of timings keyed by property name.
 */
public class MotionSpec {
    /**
     * Keyed by property name, so a second timing for the same property replaces the first.
     */
    public final t3<String, rs0> timings = new t3<>();

    /**
     * Throws IllegalArgumentException when the property is absent or was stored with a null
     * timing.
     */
    public rs0 getTiming(String propertyName) {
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
     * Compares classes exactly, so a subclass instance is never equal to a MotionSpec.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || MotionSpec.class != other.getClass()) return false;

        MotionSpec spec = (MotionSpec) other;

        return timings.equals(spec.timings);
    }

    @Override
    public int hashCode() {
        return timings.hashCode();
    }

    @Override
    public String toString() {
        return '\n' + MotionSpec.class.getName() + '{' +
                Integer.toHexString(System.identityHashCode(this)) +
                " timings: " + timings +
                "}\n";
    }

    public void addTiming(
            @NonNull String property,
            @Nullable rs0 timing
    ) {
        timings.put(property, timing);
    }

    /**
     * Returns the largest a() + b() over all timings, e.g. pairs (100, 200) and (0, 250) give 300.
     * An empty spec gives 0.
     */
    public long getTotalDuration() {
        long duration = 0;
        int numChildren = timings.size();
        for (int i = 0; i < numChildren; i++) {
            rs0 timing = timings.e(i);
            duration = Math.max(duration, timing.a() + timing.b());
        }
        return duration;
    }

    @Nullable
    public static MotionSpec loadFromTypedArray(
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
    public static MotionSpec loadAnimator(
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
    public static MotionSpec fromAnimators(@NonNull List<Animator> animators) {
        MotionSpec spec = new MotionSpec();

        int count = animators.size();

        for (int i = 0; i < count; i++) {
            Animator animator = animators.get(i);
            addAnimator(spec, animator);
        }

        return spec;
    }

    public static void addAnimator(
            @NonNull MotionSpec spec,
            @NonNull Animator animator
    ) {
        // Only ObjectAnimator carries a property name to key the timing by.
        if (animator instanceof ObjectAnimator) {
            ObjectAnimator objectAnimator = (ObjectAnimator) animator;

            spec.addTiming(
                    objectAnimator.getPropertyName(),
                    rs0.a(objectAnimator)
            );
        } else {
            throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
        }
    }
}
