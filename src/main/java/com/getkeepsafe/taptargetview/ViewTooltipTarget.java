/*
 * Wraps a View as a tap target. Once the view is laid out, it records the view's on-screen
 * rectangle as the target bounds, snapshots the view into a bitmap icon when none was set, then
 * runs the caller's callback.
 */
package com.getkeepsafe.taptargetview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

/**
 * {@link TapTarget} based on {@link View} info.
 */
public class ViewTooltipTarget extends TapTarget {

    public final View view;

    public ViewTooltipTarget(View view, CharSequence title, CharSequence description) {
        super(title, description);
        // Fails fast, because onReady dereferences the view.
        if (view == null) {
            throw new IllegalArgumentException("Given null view to target");
        }
        this.view = view;
    }

    @Override
    public void onReady(final Runnable then) {
        // Measuring is deferred until layout, since the width, height and screen location are not
        // final before it.
        ViewUtil.onLaidOut(view, new Runnable() {
            @Override
            public void run() {
                int[] data = new int[2];
                view.getLocationOnScreen(data);
                // A view at screen (100, 200) sized 50x40 gives Rect(100, 200, 150, 240).
                bounds = new Rect(data[0], data[1], data[0] + view.getWidth(), data[1] + view.getHeight());
                // The size check is needed because Bitmap.createBitmap throws for a zero width or
                // height.
                if (icon == null && view.getWidth() > 0 && view.getHeight() > 0) {
                    Bitmap bmp = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c = new Canvas(bmp);
                    view.draw(c);
                    icon = new BitmapDrawable(view.getContext().getResources(), bmp);
                    icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                }
                // Runs whether or not an icon was made.
                then.run();
            }
        });
    }
}
