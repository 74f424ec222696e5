/*
 * A mutable boolean box; any code holding it can read and change flag.
 */
package unnamed;

@SuppressWarnings("WeakerAccess")
public class FlagHolder {
    public boolean flag = false;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }
}
