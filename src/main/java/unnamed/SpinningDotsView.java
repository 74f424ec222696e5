/*
 * Loader view that spins ten dots, in two groups of five, around the view centre.
 * initializeObjects places the first group at the top and the second at the bottom, each shrinking
 * in size. setUpAnimation starts one endless animator per dot that writes its angle into angles
 * and requests a redraw. draw rotates the canvas by each dot's angle before painting it.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;

import com.tuyenmonkey.mkloader.model.Circle;
import com.tuyenmonkey.mkloader.type.LoaderView;

public class SpinningDotsView extends LoaderView {

    public Circle[] dots;
    public float[] angles;
    public int dotCount = 10;

    {
        // Runs after dotCount is initialised, because field initialisers run in order, so the
        // array holds 10 angles.
        angles = new float[dotCount];
    }


    @Override
    public void initializeObjects() {

        float R = Math.min(width, height);

        // Example: a 200 by 100 view gives R = 100 and dotRadius = 10.
        float dotRadius = R / 10f;

        dots = new Circle[dotCount];

        for (int i = 0; i < (dotCount / 2); i++) {
            dots[i] = new Circle();
            dots[i].setCenter(center.x, dotRadius);
            dots[i].setColor(color);
            // The radius shrinks by a sixth of dotRadius per index: with dotRadius 10, dot 0 is 10
            // and dot 4 is about 3.33.
            dots[i].setRadius(dotRadius - (dotRadius * i / 6f));
        }

        for (int i = (dotCount / 2); i < dotCount; i++) {
            dots[i] = new Circle();
            dots[i].setCenter(center.x, R - dotRadius);
            dots[i].setColor(color);
            // Subtracting 5 gives the bottom group the same sizes as the top group.
            dots[i].setRadius(dotRadius - (dotRadius * (i - 5) / 6f));
        }

    }

    @Override
    public void setUpAnimation() {
        /*
         * value animator for calculate angle of dots
         * we have two groups of dot and every one has similar movement mechanism
         */
        for (int i = 0; i < dotCount; i++) {
            ValueAnimator va = ValueAnimator.ofFloat(0, 360);
            va.setRepeatCount(ValueAnimator.INFINITE);
            va.setDuration(1700);
            int dotIndex = i >= 5 ? i - 5 : i;
            // Delays run from 0 to 400 ms; dots i and i+5 share a delay, so they always share an
            // angle.
            va.setStartDelay(dotIndex * 100);
            int angleIndex = i;
            va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    angles[angleIndex] = (float) animation.getAnimatedValue();
                    if (invalidateListener != null) {
                        invalidateListener.reDraw();
                    }
                }
            });
            va.start();
        }
    }

    @Override
    public void draw(Canvas canvas) {

        for (int i = 0; i < dotCount; i++) {
            canvas.save();
            // The rotation is undone by restore, so each dot turns from its own starting position.
            canvas.rotate(angles[i], center.x, center.y);
            dots[i].draw(canvas);
            canvas.restore();
        }

    }
}
