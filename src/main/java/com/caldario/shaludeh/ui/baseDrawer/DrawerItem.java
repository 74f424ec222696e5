/*
 * Custom horizontal drawer row with an icon, a label and an optional message badge. Its init
 * override inflates item_drawer_menu into the row and binds the three child views. It then reads
 * the label, message, icon and icon tint from the DrawerItem XML attributes and applies them.
 * setMessageBadge can change the badge later.
 */
package com.caldario.shaludeh.ui.baseDrawer;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;
import com.rey.material.widget.LinearLayout;

import androidx.core.content.ContextCompat;

public class DrawerItem extends LinearLayout {

    @BindView(R.id.lbl_drawer_messages_badge)
    public TextView lblDrawerMessagesBadge;
    @BindView(R.id.tv_drawer_item_label)
    public TextView tvDrawerItemLabel;
    @BindView(R.id.iv_drawer_icon)
    public ImageView ivDrawerIcon;


    /**
     * Values read in init; changing them afterwards does not update the views.
     */
    public String label;
    public int iconResId;
    public int iconTintColor;

    public DrawerItem(Context context) {
        super(context);
    }

    public DrawerItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawerItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DrawerItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super.init(context, attrs, defStyleAttr, defStyleRes);
        // Passing this as the parent attaches the inflated children to the row, so
        // ButterKnife.bind(this) can find them.
        inflate(context, R.layout.item_drawer_menu, this);
        ButterKnife.bind(this);
        this.setOrientation(LinearLayout.HORIZONTAL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DrawerItem, defStyleAttr, defStyleRes);
        label = typedArray.getString(R.styleable.DrawerItem_drawer_item_label);
        String message = typedArray.getString(R.styleable.DrawerItem_drawer_item_message);
        // A missing icon attribute falls back to a fixed default resource.
        iconResId = typedArray.getResourceId(R.styleable.DrawerItem_drawer_item_icon, 2131623936);
        // Transparent doubles as the no-tint default, so an explicitly transparent tint also means
        // no tint.
        iconTintColor = typedArray.getColor(R.styleable.DrawerItem_drawer_item_icon_tint, Color.TRANSPARENT);
        // The array is recycled only after every needed value has been copied out of it.
        typedArray.recycle();
        setMessageBadge(message);
        // An empty or missing label leaves the layout's own text in place.
        if (!TextUtils.isEmpty(label)) {
            tvDrawerItemLabel.setText(label);
        }
        ivDrawerIcon.setImageResource(iconResId);
        if (iconTintColor != Color.TRANSPARENT) {
            // SRC_IN paints the tint over the icon's opaque pixels and keeps the icon's shape.
            ivDrawerIcon.setColorFilter(iconTintColor, PorterDuff.Mode.SRC_IN);
        }

    }

    /**
     * Null or empty text hides the badge with GONE so it takes no space; any other text is shown
     * as given.
     */
    public void setMessageBadge(String message) {
        if (!TextUtils.isEmpty(message)) {
            lblDrawerMessagesBadge.setVisibility(VISIBLE);
            lblDrawerMessagesBadge.setText(message);
        } else {
            lblDrawerMessagesBadge.setVisibility(GONE);
        }
    }


}
