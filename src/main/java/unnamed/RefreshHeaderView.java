/*
 * Pull-to-refresh header that hosts a TouchCircleView and drives it from the refresh callbacks.
 * Progress shifts the circle by the negative drag distance, begin and release put it in the
 * refreshing state, and stop either finishes or resets it.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.lovejjfg.powerrefresh.RefreshHeader;
import com.nh.utils.widget.autoloading.TouchCircleView;

public class RefreshHeaderView extends FrameLayout implements RefreshHeader{

    public final TouchCircleView loadingView;

    public RefreshHeaderView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;

        loadingView = new TouchCircleView(context);
        // Full width and 110 dp tall, converted with the display density; for example, a density
        // of 2.0 gives 220 px.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, (int) (density * 110));
        addView(loadingView,layoutParams);
    }

    public TouchCircleView getmHeader() {
        return loadingView;
    }

    @Override
    public int getRefreshHeight() {
        // Refresh triggers at 80% of the measured height; for example, 220 px measured gives 176.
        // The value is 0 before the first measure.
        return (int) (getMeasuredHeight() * 0.8f);
    }

    @Override
    public void onRefreshBegin(int totalHeight, int moveHight) {
        loadingView.setRefresh(true);
    }

    @Override
    public void onRefreshProgress(int moveDist, int totalHeight) {
        Log.e("TAG", "onRefreshBefore: "+moveDist );
        loadingView.setOffset(-moveDist);
    }

    @Override
    public void onRefreshIdle(int moveDist, int refreshHight) {

    }

    @Override
    public void onRefreshMove(int moveDistance, int maxMoveDist) {

    }

    @Override
    public void onRefreshReleased(int moveDist, int totalHeight) {
        loadingView.setRefresh(true);
    }

    @Override
    public void onRefreshStop(int totalHeight, int moveDist, boolean isRefresh) {
        if (isRefresh)
        {
            loadingView.finishRefresh();
        }
        else
        {
            // A stop without a refresh calls reset instead of finishRefresh.
            loadingView.reset();
        }
    }
}
