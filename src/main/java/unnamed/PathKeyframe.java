/*
 * A position keyframe that also carries a Path from its start point to its end point. The path is
 * shaped by the wrapped keyframe's control points, built once in the constructor and rebuilt by
 * calling updatePath.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.Keyframe;

public class PathKeyframe extends Keyframe<PointF> {
  public Path path;
  public final Keyframe<PointF> keyframe;

  public PathKeyframe(LottieComposition composition, Keyframe<PointF> keyframe) {
    // Values are copied from the wrapped keyframe, which is kept for its pathCp1 and pathCp2
    // control points.
    super(composition, keyframe.startValue, keyframe.endValue, keyframe.interpolator, keyframe.startFrame, keyframe.endFrame);
    this.keyframe = keyframe;
    updatePath();
  }

  /**
   * Builds the path between the start and end points unless both points are equal.
   */
  public void updatePath() {
    boolean pointsEqual = endValue != null && startValue != null && startValue.equals(endValue.x, endValue.y);
    // A null end also skips the build; path then keeps its earlier value, which is null right
    // after construction.
    if (endValue == null || pointsEqual) {
      return;
    }
    path = Utils.createPath(startValue, endValue, keyframe.pathCp1, keyframe.pathCp2);
  }

  public Path getPath() {
    return path;
  }
}
