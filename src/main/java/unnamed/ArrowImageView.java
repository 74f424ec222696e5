package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.siyamed.shapeimageview.R;
import com.github.siyamed.shapeimageview.shader.ShaderHelper;

/**
 * <p> ImageView with a triangle on either the left or the right </p>
 *
 * <p> Shape attributes: <br /> siTriangleHeight: This is the height of the triangle. It describes how far the
 * triangle goes inside the image
 * <br /> siArrowPosition: The position of the arrow, either right or left. </p>
 */
public class ArrowImageView extends ShaderHelper {

    public final Path arrowPath = new Path();
    public int triangleHeight;
    public ArrowPosition arrowPosition = ArrowPosition.LEFT;

    @Override
    public void init(Context context, AttributeSet attrs, int defStyle) {
        super.init(context, attrs, defStyle);

        // Zeroed before the attributes are read.
        this.borderWidth = 0;

        if (attrs != null) {

            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShaderImageView, defStyle, 0);
            this.triangleHeight = a.getDimensionPixelSize(R.styleable.ShaderImageView_siTriangleHeight, 0);
            final int i = a.getInt(R.styleable.ShaderImageView_siArrowPosition, ArrowPosition.LEFT.ordinal());
            // The attribute is read as an ordinal, so XML values must follow LEFT as 0 and RIGHT
            // as 1. Any other integer makes the array lookup throw.
            this.arrowPosition = ArrowPosition.values()[i];

            a.recycle();
        }

        // A missing or zero attribute falls back to 10dp, so XML can never set a height of 0.
        // setTriangleHeight can.
        if (this.triangleHeight == 0) {
            this.triangleHeight = dpToPx(context.getResources().getDisplayMetrics(), 10);
        }
    }
    /**
     * Describes the position of the arrow
     */
    public enum ArrowPosition {
        @SuppressLint("RtlHardcoded") LEFT,
        RIGHT
    }



    /**
     * Assign a new triangle height
     *
     * @param triangleHeight This is the height of the triangle. It describes how far the
     *                       triangle goes inside the image
     */
    public void setTriangleHeight(final int triangleHeight) {
        // Only stores the value. The path uses it when buildArrowPath runs next.
        this.triangleHeight = triangleHeight;
    }

    @Override
    public void reset() {
        arrowPath.reset();
    }

    /**
     * Return the position of the arrow, either left or right.
     */
    public ArrowPosition getArrowPosition() {
        return arrowPosition;
    }

    /**
     * Assign a new position for the arrow.
     */
    public void setArrowPosition(final ArrowPosition arrowPosition) {
        this.arrowPosition = arrowPosition;
    }

    /**
     * Return the height of the Triangle in pixels.
     */
    public int getTriangleHeight() {
        return triangleHeight;
    }

    @Override
    public void draw(Canvas canvas, Paint mainPaint, final Paint imageBackgroundPaint) {

        // Restoring afterwards keeps the matrix from affecting later drawing on the canvas.
        canvas.save();
        canvas.concat(matrix);
        canvas.drawPath(arrowPath, mainPaint);
        canvas.restore();
    }

    @Override
    public void calculate(final int canvasWidth, final int canvasHeight, final float rectWidth, final float rectHeight,
                               final float halfStrokeWidth, final float paddingX, final float paddingY) {
        arrowPath.reset();

        final float leftX = -paddingX;
        final float topY = -paddingY;
        // Example: triangleHeight 20 with halfStrokeWidth 2 gives a scaled height of 10.
        final float triangleHeightScaled = triangleHeight / halfStrokeWidth;
        // The padded space starts at minus the padding. Example: canvasWidth 100 and paddingX 5
        // give a width of 110 from -5 to 105.
        final float rectWidthSpace = (canvasWidth + (paddingX * 2));
        final float rectHeightSpace = (canvasHeight + (paddingY * 2));
        // Reduces to canvasHeight / 2. Example: canvasHeight 80 gives 40.
        final float centerHeight = (rectHeightSpace / 2f) + topY;
        // Under even-odd, overlapping subpaths would cancel. The triangle meets the rectangle only
        // along its base edge.
        arrowPath.setFillType(Path.FillType.EVEN_ODD);

        switch (arrowPosition) {
            case LEFT:
                // The rectangle keeps its full padded width and is shifted right by the scaled
                // height. The tip sits at leftX, and the base spans twice the scaled height.
                final float rectStartX = leftX + triangleHeightScaled;

                arrowPath.addRect(rectStartX, topY, rectStartX + rectWidthSpace, topY + rectHeightSpace,
                                  Path.Direction.CW);

                // Triangle
                arrowPath.moveTo(leftX, centerHeight);
                arrowPath.lineTo(rectStartX, centerHeight - triangleHeightScaled);
                arrowPath.lineTo(rectStartX, centerHeight + triangleHeightScaled);
                arrowPath.lineTo(leftX, centerHeight);

                break;

            case RIGHT:
                // Unlike LEFT, the rectangle is shortened by the scaled height rather than
                // shifted. The tip sits at the far padded edge.
                final float rectEndX = leftX + rectWidthSpace;
                final float rectWidthEndAdapted = rectEndX - triangleHeightScaled;

                arrowPath.addRect(leftX, topY, rectWidthEndAdapted, topY + rectHeightSpace, Path.Direction.CW);
                // Triangle
                arrowPath.moveTo(rectEndX, centerHeight);
                arrowPath.lineTo(rectWidthEndAdapted, centerHeight - triangleHeightScaled);
                arrowPath.lineTo(rectWidthEndAdapted, centerHeight + triangleHeightScaled);
                arrowPath.lineTo(rectEndX, centerHeight);
                break;
        }

    }
}
