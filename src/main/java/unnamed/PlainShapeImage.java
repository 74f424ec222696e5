package unnamed;

import com.github.siyamed.shapeimageview.shader.CircleShader;

/**
 * Draws a round avatar with a plain border in the border colour (companies, projects and other
 * profiles that have no reputation ring).
 */
public class PlainShapeImage extends CircleShader {

    public PlainShapeImage() {
        super();
    }

    public void setStrokeWidth(int strokeWidth) {
        setBorderWidth(strokeWidth);
    }
}
