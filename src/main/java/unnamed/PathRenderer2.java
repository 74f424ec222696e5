/*
 * Keeps one reusable Path, filled with a black anti-aliased paint, and refreshes it from a
 * pluggable PathSource whenever the size changes. getPath and getClipPath both return that same
 * stored path, so they show nothing until setSize has run with a ready source.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public class PathRenderer2 implements PathRenderer {

    public interface PathSource {
        boolean isReady();
        Path loadPath(int width, int height);
    }

    public final Path path = new Path();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Stays null until setSource is called; while it is null, isReady is false and setSize leaves
     * the path empty.
     */
    public PathSource source = null;

    public PathRenderer2() {
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1f);
    }

    @Override
    public boolean isReady() {
        return source != null && source.isReady();
    }

    @Override
    public Paint getPaint() {
        return paint;
    }

    public final Path loadPath(int width, int height) {
        return (source != null) ? source.loadPath(width, height) : null;
    }

    public void setSource(PathSource source) {
        this.source = source;
    }

    @Override
    public Path getPath(int width, int height) {
        return path;
    }

    @Override
    public void setSize(int width, int height) {
        // Resetting first means a source that returns null leaves an empty path instead of the
        // previous size's shape.
        path.reset();
        Path newPath = loadPath(width, height);
        if (newPath != null) {
            path.set(newPath);
        }
    }

    @Override
    public Path getClipPath() {
        return path;
    }
}
