package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The intro screen's base context: the localised context, handed on unchanged.
 */
public class AppContextWrapper extends ContextWrapper {

    public AppContextWrapper(Context base) {
        super(base);
    }
}
