/*
 * Property adapter that unboxes each Integer given to set and passes it to the subclass's
 * bindValue as an int; a null value throws NullPointerException.
 */
package unnamed;

import android.util.Property;

public abstract class IntegerColumnHandler<T> extends Property<T, Integer> {

    public IntegerColumnHandler(String columnName) {
        super(Integer.class, columnName);
    }

    public abstract void bindValue(T model, int value);

    @Override
    public final void set(T model, Integer value) {
        bindValue(model, value.intValue());
    }
}
