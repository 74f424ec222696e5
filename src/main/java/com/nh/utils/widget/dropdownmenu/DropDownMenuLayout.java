/*
 * Inflates a container of menu rows, bound with ButterKnife, and renders one row per MenuItem2
 * with icon, title and divider, styled from a DropDownMenuStyle. Items come either from a menu
 * resource, inflated through a PopupMenu and converted with MenuItem2.from, or from a given list.
 * Both paths end in renderMenuItems, which rebuilds every row. The style must be set before items
 * render, since rendering reads its fields. A row click passes its item to the DataCallback
 * listener.
 */
package com.nh.utils.widget.dropdownmenu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.MenuRes;
import androidx.annotation.StyleRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nh.libraryhome.R;

import io.github.inflationx.calligraphy3.CalligraphyUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataCallback;
import unnamed.DropDownMenuStyle;
import unnamed.MenuItem2;
import unnamed.TypefaceUtils;

public class DropDownMenuLayout extends LinearLayout {
    /**
     * Filled by ButterKnife.bind in initView through the generated binding class.
     */
    @BindView(R.id.lnrMenuItems)
    public LinearLayout lnrMenuItems;
    public List<MenuItem2> menuItems;
    public DataCallback onMenuItemSelectListener;
    @MenuRes
    public int menuResId;
    public DropDownMenuStyle style;

    public DropDownMenuLayout(Context context) {
        super(context);
        initView(context, null, 0, 0);
    }

    public DropDownMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0, 0);
    }

    public DropDownMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr, 0);
    }

    public List<MenuItem2> getMenuItems() {
        return menuItems;
    }

    @SuppressLint("RestrictedApi")
    public void setMenuId(@MenuRes int menuId) {
        menuResId = menuId;
        // Only positive ids are inflated; for 0 the id is recorded but the current items stay.
        if (menuResId > 0) {
            menuItems = new ArrayList<>();
            // The PopupMenu serves only to inflate the resource into a Menu; it is never shown, so
            // no anchor is given.
            final PopupMenu menu = new PopupMenu(getContext(), null);
            menu.inflate(menuId);
            Menu m = menu.getMenu();
            for (int i = 0; i < m.size(); i++) {
                MenuItem item = m.getItem(i);
                menuItems.add(MenuItem2.from(item));
            }
            setMenuItems(menuItems);
        }
    }

    public void setMenuItems(List<MenuItem2> menuItems) {
        // The list is kept by reference, so items edited through getMenuItems show on the next
        // render.
        this.menuItems = menuItems;
        renderMenuItems();
    }

    public void setStyle(DropDownMenuStyle style) {
        this.style = style;
        // The background is recolored at once; lnrMenuItems' background must be a
        // GradientDrawable.
        applyBackgroundColor();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    public final void initView(Context context, AttributeSet attrs, int defStyle, int defStyleResId) {
        LayoutInflater.from(context).inflate(R.layout.widget_drop_down_menu, this);

        // Wrap-content params let the view size to its rows when measured with UNSPECIFIED.
        setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));

        // Binding must follow the inflate, which creates lnrMenuItems.
        ButterKnife.bind(this);
    }

    @SuppressLint("CheckResult")
    public final void renderMenuItems() {
        // Every call starts from an empty container and inflates all rows again.
        if (lnrMenuItems.getChildCount() > 0) {
            lnrMenuItems.removeAllViews();
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < menuItems.size(); i++) {
            final MenuItem2 menuItem = menuItems.get(i);
            // Inflated with the parent for its layout params but not attached; addView follows.
            final View menuView = inflater.inflate(R.layout.layout_drop_down_menu_item, lnrMenuItems, false);
            // Each row's view id equals its item's id.
            menuView.setId(menuItem.getId());
            menuView.setVisibility(menuItem.visible ? View.VISIBLE : View.GONE);
            TextView tvText = menuView.findViewById(R.id.tvItemText);
            ImageView imgIcon = menuView.findViewById(R.id.imgItemIcon);
            ImageView imgDivider = menuView.findViewById(R.id.imgDivider);
            // The lambda captures this row's item, so the callback receives the MenuItem2 itself.
            menuView.setOnClickListener(v -> {
                if (onMenuItemSelectListener != null) {
                    onMenuItemSelectListener.onItemSelected(menuItem);
                }
            });
            menuView.setVisibility(menuItem.isVisible() ? View.VISIBLE : View.GONE);
            lnrMenuItems.addView(menuView);

            // Hidden items also hide their divider; the last row's divider is made INVISIBLE,
            // keeping its space but drawing no line.
            imgDivider.setVisibility(menuItem.isVisible() ? View.VISIBLE : View.GONE);
            if (i == menuItems.size() - 1) {
                imgDivider.setVisibility(View.INVISIBLE);
            }

            imgIcon.setImageDrawable(menuItem.getIcon());
            tvText.setText(menuItem.getTitle());
            // mutate keeps the color filter off other drawables that share this resource's state.
            imgDivider.getDrawable().mutate().setColorFilter(style.dividerColor, PorterDuff.Mode.SRC_IN);
            imgIcon.getDrawable().mutate().setColorFilter(style.itemIconColor, PorterDuff.Mode.SRC_IN);
            imgIcon.getLayoutParams().width = style.getItemIconSize();
            imgIcon.getLayoutParams().height = style.getItemIconSize();
            // 0, the attribute default, means no text appearance is applied.
            if (style.itemTextAppearance > 0) {
                tvText.setTextAppearance(getContext(), style.itemTextAppearance);
                // The font family is applied separately, since it is read from the appearance and
                // set through Calligraphy.
                applyTextAppearance(tvText, style.itemTextAppearance);
            }
        }
    }

    public final void applyBackgroundColor() {
        GradientDrawable gradientDrawable = (GradientDrawable) lnrMenuItems.getBackground();
        gradientDrawable.setColor(style.backgroundColor);
    }

    public final void applyTextAppearance(final TextView view, @StyleRes int textAppearance) {
        TypedArray textAppearanceAttrs = getContext().obtainStyledAttributes(
                textAppearance,
                TypefaceUtils.textAppearanceAttrs);

        if (textAppearanceAttrs == null) {
            return;
        }
        try {
            // Index 0 of TypefaceUtils.textAppearanceAttrs is read as the font family.
            final String fontFamily = textAppearanceAttrs.getString(0);
            CalligraphyUtils.applyFontToTextView(getContext(), view, fontFamily);
        } catch (Exception e) {
            // gracefully fail!
        } finally {
            // Recycled in finally so the TypedArray is released even when applying the font
            // throws.
            textAppearanceAttrs.recycle();
        }
    }

    public int getMenuResId() {
        return menuResId;
    }

    public void setOnMenuItemSelectListener(DataCallback onMenuItemSelectListener) {
        this.onMenuItemSelectListener = onMenuItemSelectListener;
    }

    public DataCallback getOnMenuItemSelectListener() {
        return onMenuItemSelectListener;
    }

    public DropDownMenuStyle getStyle() {
        return style;
    }

    /**
     * Matches on item id, changes only the first match, then re-renders all rows.
     */
    public void setItemChecked(int menuIndex, boolean checked) {
        for (MenuItem2 item : menuItems) {
            if (item.getId() == menuIndex) {
                item.setChecked(checked);
                renderMenuItems();
                break;
            }
        }
    }
}
