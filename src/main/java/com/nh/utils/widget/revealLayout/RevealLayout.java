/*
 * Clips this FrameLayout's last child to a circle centred at (centerX, centerY) with radius
 * clipRadius, so changing the radius reveals or hides the top child while the children below draw
 * unclipped. onSizeChanged recentres the circle and sets the radius to either zero or half the
 * diagonal, depending on contentShown. setContentShown and setClipRadius change that state and
 * invalidate, so the next draw uses the new circle.
 */
package com.nh.utils.widget.revealLayout;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class RevealLayout extends FrameLayout {
    public RevealLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public RevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Path clipping needs a software layer on these versions
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN_MR2
                && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    public float clipRadius = 0;
    public int centerX, centerY = 0;
    public boolean contentShown = true;

    public Path clipPath = new Path();

    /**
     * Gives the distance from the centre to the farthest corner, so a circle of this radius covers
     * the whole view; e.g. width 200, height 100, centre (50,20): maxX=150, maxY=80,
     * radius=sqrt(22500+6400)=170.
     */
    public final float calculateRadius(int centerX, int centerY) {
        int maxX = Math.max(centerX, getWidth() - centerX);
        int maxY = Math.max(centerY, getHeight() - centerY);
        float radius = (float) Math.sqrt(maxX * maxX + maxY * maxY);
        return radius;
    }

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // Only the topmost child, the one at the last index, is clipped; the others are drawn as
        // usual.
        if (indexOfChild(child) == getChildCount() - 1) {
            clipPath.reset();
            clipPath.addCircle(centerX, centerY, clipRadius, Path.Direction.CW);
            // save/restore keeps the circular clip from applying to anything drawn after this
            // child.
            canvas.save();
            canvas.clipPath(clipPath);
            boolean ret = super.drawChild(canvas, child, drawingTime);
            canvas.restore();
            return ret;
        } else {
            return super.drawChild(canvas, child, drawingTime);
        }
    }

    public float getClipRadius() {
        return clipRadius;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        centerX = w / 2;
        centerY = h / 2;
        if (!contentShown) {
            clipRadius = 0;
        } else {
            // Half the diagonal reaches every corner from the middle; e.g. 300x400 gives
            // sqrt(90000+160000)/2 = 250.
            clipRadius = (float) (Math.sqrt(w * w + h * h) / 2.0);
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setClipRadius(float clipRadius) {
        this.clipRadius = clipRadius;
        invalidate();
    }

    public void setContentShown(boolean show) {
        contentShown = show;
        if (!contentShown) {
            clipRadius = 0;
        } else {
            // Before the first layout the width, height and centre are all 0, so this yields 0.
            // onSizeChanged then sets the full radius because contentShown is true.
            clipRadius = calculateRadius(centerX, centerY);
        }
        invalidate();
    }

}
