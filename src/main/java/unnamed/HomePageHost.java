package unnamed;

import android.content.Context;

/**
 * The home screen that hosts the home pages (feed, job opportunities, inbox).
 */
public interface HomePageHost {

    /** What the host screen offers: its presenter, its injection and its refresh. */
    interface Callback {

        ProfileViewContract getPresenter();

        void inject();

        void onAttach(Context context);

        void onRefresh();
    }
}
