/*
 * Mutable box whose public BaseUser field starts at the constructor's value.
 */
package unnamed;

public class SingleValueHolder {
    public BaseUser value;

    public SingleValueHolder(BaseUser initialValue) {
        value = initialValue;
    }
}
