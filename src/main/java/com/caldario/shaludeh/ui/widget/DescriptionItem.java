/*
 * Compound row that inflates its layout into itself and binds a floating button, a label and the
 * root constraint layout. It sets the label from an XML attribute and forwards button clicks to
 * the row's own performClick.
 */
package com.caldario.shaludeh.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.rey.material.widget.LinearLayout;

public class DescriptionItem extends LinearLayout {

    @BindView(R.id.fab)
    public FloatingActionButton fab;

    @BindView(R.id.tv_item_label)
    public TextView tvItemLabel;

    @BindView(R.id.conl_root)
    public ConstraintLayout conlRoot;

    public DescriptionItem(Context context) {
        super(context);
    }

    public DescriptionItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DescriptionItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DescriptionItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
    }


    public String itemLabel;
    public int backgroundColor;

    /**
     * Overrides the base class's init hook; only attribute index 3, the label, is read from the
     * styleable.
     */
    @Override
    public void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super.init(context, attrs, defStyleAttr, defStyleRes);

        inflate(context, R.layout.description_item, this);
        ButterKnife.bind(this);
        setOrientation(HORIZONTAL);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DescriptionItem, defStyleAttr, defStyleRes);
        itemLabel = typedArray.getString(3);
        typedArray.recycle();


        // A null or empty label leaves the layout's own text in place.
        if (!TextUtils.isEmpty(itemLabel))
            HeapInternal.suppress_android_widget_TextView_setText(tvItemLabel, itemLabel);

        if (backgroundColor != 0)
            fab.setBackgroundColor(backgroundColor);

        // Lets listeners on the row receive button taps.
        fab.setOnClickListener(v -> performClick());

    }

}
