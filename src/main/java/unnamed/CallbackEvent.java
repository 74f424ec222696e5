package unnamed;

/**
 * What a Callback2 is told about: the value it waited for.
 */
public class CallbackEvent {

    public final Object value;

    public CallbackEvent(Object value) {
        this.value = value;
    }
}
