package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.siyamed.shapeimageview.shader.CircleShader;

/**
 * Draws a round user avatar inside a reputation ring: a full track circle in the track colour,
 * and over it an arc in the progress colour from startAngle sweeping sweepAngle degrees (a full
 * circle for gold, two thirds for silver, one third for bronze). The ring's width is borderRatio
 * of the avatar's size.
 */
public class RingShapeImage extends CircleShader {

    public float borderRatio = 0.02f;
    public float startAngle = 0f;
    public float sweepAngle = 0f;
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF ringBounds = new RectF();

    public RingShapeImage() {
        super();
        trackPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setBorderRatio(float borderRatio) {
        this.borderRatio = borderRatio;
    }

    public void setStartAngle(float startAngle) {
        this.startAngle = startAngle;
    }

    public void setSweepAngle(float sweepAngle) {
        this.sweepAngle = sweepAngle;
    }

    public void setTrackColor(int trackColor) {
        trackPaint.setColor(trackColor);
    }

    public void setProgressColor(int progressColor) {
        progressPaint.setColor(progressColor);
    }

    @Override
    public void draw(Canvas canvas, Paint imagePaint, Paint borderPaint) {
        super.draw(canvas, imagePaint, borderPaint);
        float size = Math.min(viewWidth, viewHeight);
        float ringWidth = Math.max(1f, size * borderRatio);
        float inset = ringWidth / 2f;
        ringBounds.set(inset, inset, size - inset, size - inset);
        trackPaint.setStrokeWidth(ringWidth);
        progressPaint.setStrokeWidth(ringWidth);
        canvas.drawOval(ringBounds, trackPaint);
        if (sweepAngle > 0f) {
            canvas.drawArc(ringBounds, startAngle, sweepAngle, false, progressPaint);
        }
    }
}
