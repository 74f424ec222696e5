/*
 * Serializable mutable pair of width and height; isPositive holds only when both exceed zero, so
 * (0, 5) or (-1, 5) gives false.
 */
package unnamed;

import java.io.Serializable;

public final class Size implements Serializable {
    public static final long serialVersionUID = 1L;
    public int width, height;

    public Size() {
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isPositive() {
        return width > 0 && height > 0;
    }

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
