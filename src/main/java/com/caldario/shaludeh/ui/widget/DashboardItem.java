/*
 * Compound dashboard tile. During init it inflates its layout into itself, binds the floating
 * button and two labels, then reads label, icon, tint and background colour from XML attributes
 * and applies them. Clicks on the button are forwarded to the tile's own performClick, so a click
 * listener set on the tile fires. The public setters later change the background colour, label and
 * message badge on the views already bound.
 */
package com.caldario.shaludeh.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.rey.material.widget.LinearLayout;

import androidx.core.content.ContextCompat;

public class DashboardItem extends LinearLayout {

    @BindView(R.id.fab)
    public FloatingActionButton fab;

    @BindView(R.id.tv_item_label)
    public TextView tvItemLabel;

    @BindView(R.id.lbl_dashboard_messages_badge)
    public TextView lblDashboardMessagesBadge;

    public DashboardItem(Context context) {
        super(context);
    }

    public DashboardItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DashboardItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DashboardItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
    }


    public String itemLabel;
    public int itemBackgroundColor;
    public int iconResId;
    public int iconTintColor;

    /**
     * Overrides the base class's init hook; the bind must follow the inflate so the bound views
     * exist.
     */
    @Override
    public void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super.init(context, attrs, defStyleAttr, defStyleRes);

        inflate(context, R.layout.dashboard_item, this);
        ButterKnife.bind(this);
        setOrientation(HORIZONTAL);


        // Indexes follow the styleable's order: 3 is the label, 1 the icon, 2 the tint and 0 the
        // background colour.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DashboardItem, defStyleAttr, defStyleRes);
        itemLabel = typedArray.getString(3);
        typedArray.getString(4);

        // Without an icon attribute the ic_alertred drawable is used.
        iconResId = typedArray.getResourceId(1, R.drawable.ic_alertred);
        // Zero stands for "not set" for both colours.
        iconTintColor = typedArray.getColor(2, 0);
        itemBackgroundColor = typedArray.getColor(0, 0);
        typedArray.recycle();

        Drawable drawable = getResources().getDrawable(iconResId).mutate(); // need mutate, otherwise affect all button.


        // The tint attribute only switches the filter on; the colour applied is always colorWhite.
        if (iconTintColor != 0) {
            drawable.setColorFilter(ContextCompat.getColor(context, R.color.colorWhite), PorterDuff.Mode.SRC_IN);
        }
        fab.setIcon(drawable);

        /*** Set text view label ***/
        if (!TextUtils.isEmpty(itemLabel))
            HeapInternal.suppress_android_widget_TextView_setText(tvItemLabel, itemLabel);
        /*** Set fab button background ***/
        if (itemBackgroundColor != 0)
            fab.setBackgroundColor(itemBackgroundColor);

        // Forwarding makes the whole tile report the click.
        fab.setOnClickListener(v -> performClick());

    }


    /**
     * GONE also frees the button's space in the layout.
     */
    public void setFabVisibility(boolean isVisible) {
        fab.setVisibility(isVisible ? VISIBLE : GONE);
    }

    /**
     * Resolves the colour resource, stores it and paints the button background with it.
     */
    public void setItemIconBackgroundColorRes(int colorResId) {
        itemBackgroundColor = ContextCompat.getColor(getContext(), colorResId);
        fab.setBackgroundColor(itemBackgroundColor);
    }

    /**
     * A null or empty label is stored, but the text on screen is left as it was.
     */
    public void setItemLabel(String itemLabel) {
        this.itemLabel = itemLabel;
        if (!TextUtils.isEmpty(itemLabel))
            HeapInternal.suppress_android_widget_TextView_setText(tvItemLabel, itemLabel);
    }

    /**
     * A null or empty message hides the badge; any other text shows it.
     */
    public void setMessageBadge(String message) {
        if (!TextUtils.isEmpty(message)) {
            lblDashboardMessagesBadge.setVisibility(VISIBLE);
            HeapInternal.suppress_android_widget_TextView_setText(lblDashboardMessagesBadge,message);
        } else {
            lblDashboardMessagesBadge.setVisibility(GONE);
        }
    }
}
