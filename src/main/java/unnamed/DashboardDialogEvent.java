package unnamed;

/**
 * Asks the main screen to show a dashboard dialog. Posted on the EventBus.
 */
public class DashboardDialogEvent {

    public final Object dialog;

    public DashboardDialogEvent(Object dialog) {
        this.dialog = dialog;
    }

    public Object getDialog() {
        return dialog;
    }
}
