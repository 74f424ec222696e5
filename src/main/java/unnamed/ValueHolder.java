package unnamed;

import android.view.animation.Interpolator;

/**
 * Holds a float value together with an optional interpolator.
 */
public abstract class ValueHolder implements Cloneable {

    public float value;
    public Interpolator interpolator = null;
    /**
     * Becomes true only once a held value has been set. The start value alone never sets it.
     */
    public boolean valid = false;

    public Interpolator getInterpolator() {
        return interpolator;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public boolean isValid() {
        return valid;
    }

    public float getValue() {
        return value;
    }

    public abstract void setValue(Object value);

    public abstract Object getValueObject();

    @Override
    abstract public ValueHolder clone();

    /**
     * Returns a {@link ValueHolder} with the given start value and
     * no held value yet.
     *
     * @param value Start value
     * @return a new ValueHolder
     */
    public static ValueHolder ofValue(float value) {
        // The holder starts invalid until setValue receives a Float.
        return new FloatValueHolder(value);
    }

    /**
     * Returns a {@link ValueHolder} initialized with the given start
     * and held values.
     *
     * @param value Start value
     * @param value1 Held value
     * @return a new ValueHolder
     */
    public static ValueHolder ofValues(float value, float value1) {
        return new FloatValueHolder(value, value1);
    }

    public static class FloatValueHolder extends ValueHolder {

        public float floatValue;

        public FloatValueHolder(float value) {
            super();
            this.value = value;
            Class<Float> valueType = float.class;
        }

        public FloatValueHolder(float value, float value1) {
            super();
            this.value = value;
            this.floatValue = value1;
            Class<Float> valueType = float.class;
            this.valid = true;
        }

        @Override
        public void setValue(Object value) {
            // Only an object of exactly Float class is taken. Null or any other type is ignored,
            // and valid keeps its previous state.
            if (value != null && value.getClass() == Float.class) {
                floatValue = ((Float) value).floatValue();
                valid = true;
            }
        }

        @Override
        public Object getValueObject() {
            // Boxes the held value, which is 0 before anything has been set.
            return floatValue;
        }


        public float getFloatValue() {
            return floatValue;
        }

        @Override
        public FloatValueHolder clone() {
            // Built through the two-value constructor, so the clone is always valid even when the
            // source is not. The interpolator reference is shared, not copied.
            FloatValueHolder rt = new FloatValueHolder(getValue(), floatValue);
            rt.setInterpolator(getInterpolator());
            return rt;
        }
    }
}
