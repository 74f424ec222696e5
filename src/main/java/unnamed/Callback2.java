/*
 * Listener interface receiving either CallbackEvent notifications or plain text messages.
 */
package unnamed;

public interface Callback2 {
    void onEvent(CallbackEvent event);
    void onMessage(String message);
}
