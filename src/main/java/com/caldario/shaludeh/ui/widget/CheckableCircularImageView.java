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
public class CheckableCircularImageView extends CircularImageView implements Checkable {
  /**
   * Merged into the drawable state while checked, so the tint list can react to state_checked.
   */
  public static final int[] CHECKED_STATE_SET = { android.R.attr.state_checked };

  public ColorStateList tintList;
  public OnClickListener clickListener;

  /** State var. */
  public boolean checked = false;

  public CheckableCircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public CheckableCircularImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs, defStyle);
    }

    /**
     * Runs after the field initializers, so internalClickListener is already set. It is registered
     * through super because the override below only stores the caller's listener.
     */
    public final void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        final TypedArray a = getContext().obtainStyledAttributes(attrs,
                R.styleable.CheckableTintableImageView, defStyle, 0);
        // Index 0 is the tint list. It is null when unset, and drawableStateChanged then skips
        // tinting.
        this.tintList = a.getColorStateList(0);
        a.recycle();
        if (tintList != null)
            applyTint();

        super.setOnClickListener(internalClickListener);
    }

    /**
     * Requires a non-null tintList; colour 0 is used when no state matches.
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
        // The extra slot leaves room for state_checked.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public void setChecked(boolean checked) {
        // The drawable state is refreshed only when the value actually changes.
        if (checked != this.checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    /**
     * tintList must be non-null here.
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
            // Toggles before calling the stored listener. If that listener throws, the checked
            // state is restored and the exception is passed on.
            HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
            toggle();
            if (clickListener != null) {
                try {
                    clickListener.onClick(v);
                } catch (final Exception e) {
                    toggle();
                    throw e;
                }
            }
        }
    };

}
