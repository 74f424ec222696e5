/*
 * Interpolates two float arrays element by element for Android property animation. When a reuse
 * array is given, each frame writes into it and avoids a new allocation.
 */
package unnamed;

import android.animation.TypeEvaluator;

public class FloatArrayEvaluator implements TypeEvaluator<float[]> {

    public float[] mArray;

    public FloatArrayEvaluator(float[] reuseArray) {
        mArray = reuseArray;
    }

    @Override
    public float[] evaluate(float fraction, float[] startValue, float[] endValue) {
        float[] array = mArray;
        if (array == null) {
            array = new float[startValue.length];
        }

        // The loop runs over the output array's length. With fraction 0.5, start 2 and end 6, an
        // element becomes 2 + 0.5 × 4 = 4.
        for (int i = 0; i < array.length; i++) {
            float start = startValue[i];
            array[i] = (start + (fraction * (endValue[i] - start)));
        }
        return array;
    }
}
