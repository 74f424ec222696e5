/*
 * A pull-to-refresh header that inflates a Lottie view and drives it from the refresh callbacks:
 * dragging scrubs the animation, a refresh plays it, stopping jumps to its last frame and going
 * idle cancels it.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.caldario.shaludeh.R;
import com.lovejjfg.powerrefresh.RefreshHeader;

public  class LottieRefreshHeader extends FrameLayout implements RefreshHeader {
    public final LottieAnimationView lottieView;

    public LottieRefreshHeader(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.test, this, true);
        lottieView = findViewById(R.id.lottie_monkey);
    }

    @Override
    public int getRefreshHeight() {
        return 0;
    }

    @Override
    public void onRefreshIdle(int maxHeadHeight, int headHeight) {
        lottieView.cancelAnimation();
    }

    @Override
    public void onRefreshBegin(int maxHeadHeight, int headHeight) {
        lottieView.playAnimation();
    }

    @Override
    public void onRefreshStop(int maxHeadHeight, int headHeight, boolean isRefresh) {
        lottieView.setProgress(1);
    }

    @Override
    public void onRefreshMove(int maxHeadHeight, int headHeight) {

    }

    @Override
    public void onRefreshReleased(int maxHeadHeight, int headHeight) {

    }

    @Override
    public void onRefreshProgress(int movedHeight, int maxHeadHeight) {
        Log.e("TAG", "onRefreshBefore: " + movedHeight);
        //设置进度(0-1f)
        float temp = Math.abs(movedHeight);
        // While the drag is under half of maxHeadHeight in either direction, the frame is left
        // unchanged.
        if (temp < maxHeadHeight * 0.5f) {
            return;
        }
        // Example: maxHeadHeight 200 and movedHeight -200 give |-200 + 100| / 200 = 0.5; results
        // above 1 are clamped to the last frame.
        float progress = Math.abs(Math.abs(movedHeight + maxHeadHeight * 0.5f) * 1f / maxHeadHeight);
        progress = progress > 1f ? 1f : progress;
        lottieView.setProgress(progress);
    }
}
