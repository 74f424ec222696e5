/*
 * Shares one eagerly created static instance whose appState field is null until assigned.
 */
package unnamed;

public class StateHolder {
    public static StateHolder instance = new StateHolder();

    public AppState appState;

    public static StateHolder getInstance() {
        return instance;
    }

    public AppState getAppState() {
        return appState;
    }
}
