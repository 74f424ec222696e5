/*
 * Runnable that captures a handler and an event and, when run, passes the event's value to the
 * handler.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
    public final Event event;
    public final EventHandler presenter;

    public ActionRunnable(EventHandler presenter, Event event) {
        this.presenter = presenter;
        this.event = event;
    }

    @Override
    public final void run() {
        this.presenter.handle(this.event.value);
    }
}
