package unnamed;

import android.graphics.Typeface;

import com.caldario.shaludeh.App;

/**
 * The application-wide object graph: the session service and the fonts, shared by every screen's
 * ActivityComponent.
 */
public interface AppComponent {

    void inject(App app);

    /** The session and data service (DataManager2). */
    DataManager2 context();

    Repository repository();

    Typeface primaryTypeface();

    Typeface secondaryTypeface();
}
