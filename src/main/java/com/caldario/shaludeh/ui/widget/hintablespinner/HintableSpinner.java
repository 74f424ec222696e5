/*
 * A labelled spinner: one inflated layout supplies a hint label and a material Spinner, and init
 * styles both from XML attributes. A private listener shows the label once a real item is picked
 * and passes the event to the caller's listener. setAdapter wraps the caller's adapter in
 * HintAdapterWrapper, which puts a hint row at position 0 when the hint is non-empty, and
 * setSelection adds the matching offset of one. The optional drawable is shared by the label and
 * the hint row and is tinted from tintList, again on every drawable-state change when the list is
 * stateful.
 */
package com.caldario.shaludeh.ui.widget.hintablespinner;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;
import com.rey.material.widget.Spinner;

import unnamed.AppBarStateObservable;
import unnamed.TypefaceUtils;

public class HintableSpinner extends LinearLayout {

    @BindView(R.id.lbl_spinner_hint)
    public TextView lblSpinnerHint;

    @BindView(R.id.spinner)
    public Spinner spinner;

    /**
     * Read by the wrapper's header row as well as the label, so both show the same text.
     */
    public CharSequence hint;

    public boolean showHintOnSelect;

    public Spinner.OnItemSelectedListener onItemSelectedListener;

    /**
     * Null until setAdapter is called; setSelection then applies no offset.
     */
    public HintAdapterWrapper adapter;

    /**
     * Zero means no text appearance is applied, to the label or to the header row.
     */
    public int hintStyleRes;

    /**
     * The same instance goes on the label and on every header row, so one tint covers all of them.
     */
    public Drawable drawable;

    public int drawablePadding;

    public ColorStateList tintList;

    public HintableSpinner(@NonNull Context context) {
        super(context);
        init(context, null, 0);
    }

    public HintableSpinner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public HintableSpinner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public final void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.hintable_spinner, this);
        ButterKnife.bind(this);

        // The styleable indices below are read into the fields they are assigned to; every read
        // must come before recycle.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.HintableSpinner, defStyleAttr, 0);

        int popupStyleRes = ta.getResourceId(6, 0);
        hint = ta.getText(0);


        // Defaults to true, so the label appears after a selection unless the XML turns it off.
        showHintOnSelect = ta.getBoolean(5, true);
        hintStyleRes = ta.getResourceId(4, 0);
        drawable = ta.getDrawable(1);
        drawablePadding = ta.getDimensionPixelSize(2, 0);

        // A non-stateful list is applied once here, because drawableStateChanged only reapplies
        // stateful lists.
        if (ta.hasValue(3)) {
            tintList = ta.getColorStateList(3);
            if (!tintList.isStateful()) {
                setCompoundsColorFilter(tintList.getDefaultColor());
            }
        }

        ta.recycle();

        if (drawablePadding > 0) {
            lblSpinnerHint.setCompoundDrawablePadding(drawablePadding);
        }

        // On API 17 and up the drawable goes on the start side; on older versions it goes on the
        // right.
        if (drawable != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                lblSpinnerHint.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
            } else {
                lblSpinnerHint.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            }
        }

        // A resource id of 0 means the attribute was unset, so the spinner keeps its own style.
        if (popupStyleRes > 0) {
            spinner.applyStyle(popupStyleRes);
        }

        lblSpinnerHint.setText(hint);

        if (hintStyleRes > 0) {
            TypefaceUtils.applyTextAppearance(context, lblSpinnerHint, hintStyleRes);
        }

        spinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(Spinner spinner, View view, int position, long id) {
                // Events without a row view are dropped: the label does not change and the
                // caller's listener is not called.
                if (view == null) return;

                // The label is only ever shown here, never hidden again, and only when there is
                // hint text to show.
                if (!TextUtils.isEmpty(hint) && showHintOnSelect) {
                    lblSpinnerHint.setVisibility(VISIBLE);
                }

                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(spinner, view, position, id);
                }
            }
        });

        // Makes the whole view clickable, so a tap on it reaches performClick and opens the
        // spinner.
        setClickable(true);
    }

    /**
     * Only stateful tint lists need a new colour when the state changes; a fixed colour was
     * already applied in init.
     */
    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        if (tintList != null && tintList.isStateful()) {
            refreshTint();
        }
    }

    public Object getSelectedItem() {
        return spinner.getSelectedItem();
    }

    /**
     * Returns the layout's last child, or null when that child is the hint label.
     */
    public View getSelectedView() {
        View view = getChildAt(getChildCount() - 1);
        if (view == lblSpinnerHint)
            return null;

        return view;
    }

    /**
     * Calls AppBarStateObservable.hideKeyboard on this view, forwards the click to the inner
     * spinner, then runs the normal click handling.
     */
    @Override
    public boolean performClick() {
        AppBarStateObservable.hideKeyboard(this);

        spinner.performClick();

        return super.performClick();
    }

    /**
     * The header is decided by the hint at call time. For example, the hint "Pick one" over 3
     * items gives 4 rows; setting a hint later does not add the row.
     */
    public <T extends BaseAdapter & SpinnerAdapter> void setAdapter(@NonNull T adapter) {
        this.adapter = new HintAdapterWrapper<>(getContext(), !TextUtils.isEmpty(hint), adapter);
        spinner.setAdapter(this.adapter);
    }

    /**
     * Stores the list so that later state changes can reapply it, then tints with the colour for
     * the current state, or 0 if none matches.
     */
    public void setCompoundsColorFilter(@NonNull ColorStateList colors) {
        tintList = colors;
        setCompoundsColorFilter(colors.getColorForState(getDrawableState(), 0));
    }

    /**
     * Needs an adapter already set, because it casts the spinner's adapter and asks it to redraw
     * so the header row shows the new text.
     */
    public void setHint(CharSequence hint) {
        this.hint = hint;

        lblSpinnerHint.setText(hint);
        ((BaseAdapter) spinner.getAdapter()).notifyDataSetChanged();
    }

    public void setOnItemSelectedListener(Spinner.OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    // Skips the hint header item at position 0, when there is one.
    public void setSelection(int position) {
        // For example, with a header, setSelection(2) selects spinner position 3, which is
        // delegate item 2.
        spinner.setSelection(adapter != null && adapter.hasHeader ? position + 1 : position);
    }

    /**
     * mutate() keeps the colour filter off other drawables loaded from the same resource.
     */
    private void setCompoundsColorFilter(int color) {
        if (drawable != null) {
            drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Reapplies the colour that tintList gives for the current drawable state; does nothing when
     * no list is set.
     */
    public final void refreshTint() {
        if (tintList != null) {
            setCompoundsColorFilter(tintList.getColorForState(getDrawableState(), 0));
        }
    }

    /**
     * Wraps an adapter and, when a hint is shown, adds a hint header item at position 0.
     */
    public class HintAdapterWrapper<T extends BaseAdapter & SpinnerAdapter> extends BaseAdapter implements SpinnerAdapter {
        /**
         * Holds the most recent hidden header view built by getDropDownView.
         */
        public final Context context;
        public final T     delegate;
        public       View  placeholderView;
        /**
         * Fixed at construction; every position lookup subtracts one when it is true.
         */
        public boolean hasHeader = false;

        public HintAdapterWrapper(@NonNull Context context, boolean showHint, @NonNull T delegate) {
            this.context = context;
            this.hasHeader = showHint;
            this.delegate = delegate;
        }

        @Override
        public final int getCount() {
            // For example, 3 delegate items with a header give 4 rows.
            return delegate.getCount() + (hasHeader ? 1 : 0);
        }

        @Override
        public final View getDropDownView(int position, View convertView, ViewGroup parent) {
            // In the drop-down, the header is an empty view set to GONE, so the hint is never
            // offered as a choice.
            if (hasHeader && (position == 0)) {
                placeholderView = new View(context);
                placeholderView.setVisibility(GONE);

                return placeholderView;
            }

            return delegate.getDropDownView(hasHeader ? position - 1 : position, convertView, parent);
        }

        // The header row's views (the hidden placeholder, the hint row) have a type of their own,
        // so a list never hands them to the delegate to reuse as one of its views.
        @Override
        public int getItemViewType(int position) {
            return hasHeader && position == 0 ? delegate.getViewTypeCount() : delegate.getItemViewType(hasHeader ? position - 1 : position);
        }

        /**
         * Always one type more than the delegate, even without a header, so the header type index
         * is always valid.
         */
        @Override
        public int getViewTypeCount() {
            return delegate.getViewTypeCount() + 1;
        }

        @Override
        public Object getItem(int position) {
            // The header row has no item behind it: it gives null here and 0 as its id.
            if (hasHeader && position == 0) {
                return null;
            }

            return hasHeader ? delegate.getItem(position - 1) : delegate.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            if (hasHeader && position == 0) {
                return 0;
            }

            return hasHeader ? delegate.getItemId(position - 1) : delegate.getItemId(position);
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            // The header row is inflated fresh on each call, and convertView is never reused for
            // it.
            if (hasHeader && (position == 0)) {
                TextView txtHint = (TextView) LayoutInflater.from(context).inflate(R.layout.layout_list_spinner_item, parent, false);

                txtHint.setText(hint);

                if (hintStyleRes > 0) {
                    TypefaceUtils.applyTextAppearance(getContext(), txtHint, hintStyleRes);
                }

                // measure(0, 0) is an UNSPECIFIED pass, which gives each view its natural height.
                txtHint.measure(0, 0);
                lblSpinnerHint.measure(0, 0);

                // Row height is the hint row plus the label. For example, 48 + 20 px gives a 68 px
                // row.
                txtHint.getLayoutParams().height = txtHint.getMeasuredHeight() + lblSpinnerHint.getMeasuredHeight();
                // getLayoutParams() here belongs to the enclosing HintableSpinner, so the whole
                // widget takes the row's height.
                getLayoutParams().height = txtHint.getLayoutParams().height;

                if (drawable != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        txtHint.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
                    } else {
                        txtHint.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    }
                }

                if (drawablePadding > 0) {
                    txtHint.setCompoundDrawablePadding(drawablePadding);
                }

                return txtHint;
            }

            parent.removeAllViews();

            View view = delegate.getView(hasHeader ? position - 1 : position, convertView, parent);

            view.measure(0, 0);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) lblSpinnerHint.getLayoutParams();
            // The widget's height is the item row plus the label and its vertical margins. For
            // example, 40 + 20 + 4 + 4 gives 68 px.
            getLayoutParams().height = view.getMeasuredHeight() + lblSpinnerHint.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;

            return view;
        }
    }
}
