/*
 * A read-only progress strip: a ProgressBar shows profile completion, and a SeekBar on top marks
 * the same position with a thumb coloured to match the bar under it. setProfileProgress sets both
 * widgets, then defers the thumb tint to a posted task that renders the bar into a bitmap and
 * samples the pixel at the current progress.
 */
package com.caldario.shaludeh.ui.widget.profileCompleteProgress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;

public class ProfileProgressView extends FrameLayout {

    @BindView(R.id.prgBarCompletedProfile)
    public ProgressBar prgBarCompletedProfile;

    @BindView(R.id.seekBar)
    public SeekBar seekBar;

    /**
     * Last value passed to setProfileProgress; tintThumb uses it directly as a pixel column.
     */
    public int progress;

    public ProfileProgressView(@NonNull Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public ProfileProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public ProfileProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    public ProfileProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    public final void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        setContent(R.layout.view_profile_progress);
        // Returning true consumes every touch, so the user can never drag the thumb.
        seekBar.setOnTouchListener((v, event) -> true);
    }

    public void setContent(@LayoutRes int layoutId) {
        getContext();
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(layoutId, this));
    }

    public void setProfileProgress(int input) {
        progress = input;
        // INVISIBLE hides the thumb at zero but keeps its space in the layout.
        seekBar.setVisibility(input == 0 ? INVISIBLE : VISIBLE);
        prgBarCompletedProfile.setProgress(input);
        seekBar.setProgress(input);
        // Posted so the tint is sampled after the bar has taken the new progress.
        prgBarCompletedProfile.post(() -> {
            tintThumb();
            invalidate();
            requestLayout();
        });
    }

    // Tints the seek bar thumb with the progress bar's color at the current progress position.
    public final void tintThumb() {
        // Bitmap of 120 by 10 pixels; getPixel below needs 0 <= progress < 120, or it throws.
        Bitmap bitmap = Bitmap.createBitmap(120, 10, Bitmap.Config.ARGB_8888);

        Canvas c = new Canvas(bitmap);
        // The bar draws in its own coordinates from the top-left, and anything beyond the bitmap's
        // bounds is clipped.
        prgBarCompletedProfile.draw(c);

        // Example: progress 45 reads column 45 of row 1; the value is not scaled to the bar's
        // width.
        int pixel = bitmap.getPixel(progress, 1);

        // A white multiplier keeps the thumb's own channels and adds the sampled colour, each
        // channel clamped at 255.
        seekBar.getThumb().setColorFilter(new LightingColorFilter(Color.WHITE, pixel));
    }
}
