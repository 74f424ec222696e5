package unnamed;

/**
 * A message for the user and how the screen shows it: in the banner, in a dialog or as a toast.
 */
public class AppMessage {

    public enum Type {INFO, WARNING, ERROR}

    public enum ShowType {ON_SCREEN, DIALOG, TOAST}

    public final Type type;
    public final ShowType showType;
    public final String message;

    public AppMessage(Type type, ShowType showType, String message) {
        this.type = type;
        this.showType = showType;
        this.message = message;
    }

    public Type getType() {
        return type;
    }

    public ShowType getShowType() {
        return showType;
    }

    public String getMessage() {
        return message;
    }
}
