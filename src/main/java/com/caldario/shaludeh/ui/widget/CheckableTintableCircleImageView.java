package com.caldario.shaludeh.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;

/**
 * A circular ImageView that implements the {@link Checkable} interface, plus exposes a method
 * to assign a tint color to the drawable. Tint colors are a list of colors to be applied to the
 * image which depend on the View's drawable state.
 */
public class CheckableTintableCircleImageView extends CircularImageView implements Checkable {
    /**
     * Merged into the drawable state while checked, so the tint list can match state_checked.
     */
    public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    /**
     * State var.
     */
    public boolean checked = false;
    public OnClickListener clickListener;
    public ColorStateList tintList;

    public CheckableTintableCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public CheckableTintableCircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs, defStyle);
    }

    /**
     * Field initializers have already run, so internalClickListener is non-null. It goes through
     * super because the override below only stores the caller's listener.
     */
    public final void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        final TypedArray a = getContext().obtainStyledAttributes(attrs,
                R.styleable.CheckableTintableImageView, defStyle, 0);
        // Index 0 holds the tint list. When it is unset the list is null, and drawableStateChanged
        // skips tinting.
        this.tintList = a.getColorStateList(0);
        a.recycle();
        if (tintList != null)
            applyTint();

        super.setOnClickListener(internalClickListener);
    }

    /**
     * Needs a non-null tintList; colour 0 applies when no state matches.
     */
    public final void applyTint() {
        setColorFilter(tintList.getColorForState(getDrawableState(), 0));
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();

        // If we have a stateful color, update the image tint.
        if (tintList != null && tintList.isStateful()) {
            applyTint();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved for state_checked.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public void setChecked(boolean checked) {
        // The drawable state is refreshed only on a real change.
        if (checked != this.checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    /**
     * Passing a null tintList throws here.
     */
    public void setColorFilter(ColorStateList tintList) {
        this.tintList = tintList;
        super.setColorFilter(tintList.getColorForState(getDrawableState(), 0));
    }

    /**
     * Stores a click listener for the view.
     * The listener is invoked after the checked state has been toggled, so it sees the new state.
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    public OnClickListener internalClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // The state is toggled before the stored listener runs. Anything that listener throws
            // is swallowed, so the toggle is kept.
            HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
            toggle();
            if (clickListener != null) {
                try {
                    clickListener.onClick(v);
                } catch (final Exception ignore) {

                }
            }
        }
    };
}
