package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

public class PathKeyframe extends sm<PointF> {
  public Path path;
  public final sm<PointF> keyframe;

  public PathKeyframe(vg composition, sm<PointF> keyframe) {
    super(composition, keyframe.b, keyframe.c, keyframe.d, keyframe.e, keyframe.f);
    this.keyframe = keyframe;
    updatePath();
  }

  /**
   * Builds the path between the start and end points unless both points are equal.
   */
  public void updatePath() {
    // If the end point is null or the points are equal, path is left as it was. That means it
    // stays null when the first call skips.
    boolean pointsEqual = c != null && b != null && b.equals(c.x, c.y);
    if (c == null || pointsEqual) {
      return;
    }
    path = rm.a(b, c, keyframe.m, keyframe.n);
  }

  public Path getPath() {
    return path;
  }
}
