/*
 * A view callback that can show and hide a loading indicator.
 */
package unnamed;

public interface LoadingView extends BaseCallback {
    void showLoading();

    void hideLoading();

}
