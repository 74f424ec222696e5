package unnamed;

import com.caldario.shaludeh.App;

/**
 * Access to the app's resources where no screen is at hand.
 */
public class Helpers {

    public static String getString(int resId) {
        return App.getAppContext().getString(resId);
    }
}
