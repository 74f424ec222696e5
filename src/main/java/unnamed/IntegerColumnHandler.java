package unnamed;

public abstract class IntegerColumnHandler<T> extends ColumnHandler<T, Integer> {

    /**
     * Registers Integer.class as the value type for the named column.
     */
    public IntegerColumnHandler(String columnName) {
        super(Integer.class, columnName);
    }

    @Override
    public final void bindValue(T model, Integer value) {
        bindValue(model, Integer.valueOf(value.intValue()));
    }
}
