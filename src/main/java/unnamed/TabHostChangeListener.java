package unnamed;

import android.widget.TabHost;

/**
 * Replaces the app's tab change listener on a TabHost: the app's listener runs first, then the
 * change is reported.
 */
public class TabHostChangeListener implements TabHost.OnTabChangeListener {
    public final TabHost tabHost;
    public final TabHost.OnTabChangeListener appListener;
    public final HeapEventListener listener;
    public final HeapState heapState;

    public TabHostChangeListener(TabHost tabHost, TabHost.OnTabChangeListener appListener,
                                 HeapEventListener listener, HeapState heapState) {
        this.tabHost = tabHost;
        this.appListener = appListener;
        this.listener = listener;
        this.heapState = heapState;
    }

    @Override
    public void onTabChanged(String tabId) {
        if (appListener != null) {
            appListener.onTabChanged(tabId);
        }
        try {
            if (!heapState.isDisabled() && heapState.isInitialized()) {
                listener.onTabChanged(tabHost, tabId);
            }
        } catch (ThreadDeath t) {
            throw t;
        } catch (Throwable t) {
            CrashLogger.log(t);
            ErrorLogger.report(t);
        }
    }
}
