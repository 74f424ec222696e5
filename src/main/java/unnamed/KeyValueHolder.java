/*
 * A class whose only member is a constructor taking a key and an int value.
 */
package unnamed;

public class KeyValueHolder {

    public KeyValueHolder(String mKey, int mValue) {
    }

}
