package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.animation.Interpolator;

/**
 * An interpolator defined by a path: the x coordinate along the path is the time, the y
 * coordinate is the progress value.
 */
public class PathSampledInterpolator implements Interpolator {

    public final float[] xCoordinates;
    public final float[] yCoordinates;

    /**
     * Builds a cubic curve from (0,0) to (1,1) with the two given control points, so the
     * interpolator starts at 0 and ends at 1.
     */
    public static Path createCubicPath(float x1, float y1, float x2, float y2) {
        Path path = new Path();
        path.moveTo(0, 0);
        path.cubicTo(x1, y1, x2, y2, 1, 1);
        return path;
    }

    public PathSampledInterpolator(float x1, float y1, float x2, float y2) {
        this(createCubicPath(x1, y1, x2, y2));
    }

    public PathSampledInterpolator(Path path) {

        PathMeasure pathMeasure = new PathMeasure(path, false);

        float pathLength = pathMeasure.getLength();
        // The path is sampled at uniform distances along its length. Lower values produce more
        // finely sampled curves at the expense of more processing; this is only done once when
        // the interpolator is created.
        final float sampleStep = 0.002f;
        // The +1 puts a sample at both ends of the path. For example, a length of 1.5 gives 750 +
        // 1 = 751 samples.
        int numberOfSamples = (int) (pathLength / sampleStep) + 1;
        xCoordinates = new float[numberOfSamples];
        yCoordinates = new float[numberOfSamples];
        float position[] = new float[2];

        for (int i = 0; i < numberOfSamples; i += 1) {
            // Spreads the samples evenly from distance 0 up to exactly pathLength, so the last
            // sample lands on the path's end point.
            float distance = (i * pathLength) / (numberOfSamples - 1);
            pathMeasure.getPosTan(distance, position, null);
            xCoordinates[i] = position[0];
            yCoordinates[i] = position[1];
        }
    }

    /**
     * Return the interpolation based on the time value
     *
     * @param time 0 &lt;= t &lt;= 1
     * @return the interpolated value
     */
    @Override
    public float getInterpolation(float time) {

        // Times outside (0, 1) return the end values without searching.
        if (time <= 0) {
            return 0;
        } else if (time >= 1) {
            return 1;
        }

        // Binary search for the two samples enclosing the given time
        int upper = xCoordinates.length - 1;
        int lower = 0;
        // The search assumes x never decreases along the path. It keeps xCoordinates[lower] <=
        // time < xCoordinates[upper].
        while (upper - lower > 1) {

            int mid = (upper + lower) / 2;

            if (time < xCoordinates[mid]) {
                upper = mid;
            } else {
                lower = mid;
            }
        }

        float xRange = xCoordinates[upper] - xCoordinates[lower];
        // Two samples with the same x would make the division below divide by zero, so the lower
        // sample's y is returned instead.
        if (xRange == 0) {
            return yCoordinates[lower];
        }

        // Linear interpolation between the two enclosing samples
        float xElementDiff = time - xCoordinates[lower];
        float fractionalDistance = xElementDiff / xRange;
        return yCoordinates[lower] + fractionalDistance * (yCoordinates[upper] - yCoordinates[lower]);
    }
}
