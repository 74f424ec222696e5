/*
 * A callback that gets either a data value or an error message.
 */
package unnamed;

public interface DataCallback2<Data>
{
    void onData(Data data);

    void onError(String message);
}
