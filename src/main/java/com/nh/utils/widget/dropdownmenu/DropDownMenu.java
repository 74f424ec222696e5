/*
 * An image view that, when clicked, pops up a menu built from a menu resource or an explicit item
 * list. XML attributes become a DropDownMenuStyle in initAttributes. updateLayout lazily creates a
 * single DropDownMenuLayout, pushes direction, style and items into it, and measures it. onClick
 * then wraps that layout in a RevealPopupWindow anchored to this view and dims what lies behind. A
 * row selection dismisses the popup and then reaches the outside listener. The layout instance is
 * kept across clicks, and setItemVisible and setItemChecked edit the items it holds.
 */
package com.nh.utils.widget.dropdownmenu;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.MenuRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.PopupWindowCompat;

import com.nh.libraryhome.R;
import com.nh.utils.widget.revealpopup.RevealPopupWindow;

import java.util.List;

import unnamed.DataCallback;
import unnamed.DropDownMenuStyle;
import unnamed.MenuItem2;
import unnamed.RevealConfig;
import unnamed.RevealOrigin;

public class DropDownMenu extends AppCompatImageView implements View.OnClickListener {

    public DataCallback onMenuItemSelectListener;
    @MenuRes
    public int menuResId;
    public List<MenuItem2> menuItems;
    /**
     * Outside click listener, set through the overridden setOnClickListener and called at the
     * start of onClick before the menu opens.
     */
    public View.OnClickListener clickListener;
    /**
     * Null until the first updateLayout call, then reused.
     */
    public DropDownMenuLayout menuLayout;
    public DropDownMenuStyle style;

    public DropDownMenu(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public DropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    public DataCallback getOnMenuItemSelectListener() {
        return onMenuItemSelectListener;
    }

    public DropDownMenu setOnMenuItemSelectListener(DataCallback onMenuItemSelectListener) {
        this.onMenuItemSelectListener = onMenuItemSelectListener;
        return this;
    }

    public void setMenuResId(@MenuRes int menuResId) {
        this.menuResId = menuResId;
    }

    public void setMenuItems(List<MenuItem2> menuItems) {
        this.menuItems = menuItems;
    }

    @Override
    public void onClick(View view) {
        if (clickListener != null) {
            clickListener.onClick(view);
        }
        updateLayout();
        // Height comes from the UNSPECIFIED measure in updateLayout, so it is the menu's full
        // natural height.
        int menuLayoutHeight = menuLayout.getMeasuredHeight();
        final RevealPopupWindow popupWindow = new RevealPopupWindow(menuLayout,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        // With a background set, applyDimBehind looks one parent further up for the popup's window
        // view.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        // Touches outside the popup dismiss it and are consumed.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });
        int[] location = new int[2];
        getLocationInWindow(location);
        // Overlapping lets the popup cover the anchor instead of starting below it.
        PopupWindowCompat.setOverlapAnchor(popupWindow, true);
        popupWindow.setConfig(new RevealConfig().setOrigin(RevealOrigin.FROM_ANCHOR));
        Rect visibleFrame = new Rect();
        getWindowVisibleDisplayFrame(visibleFrame);
        // show the menu above the anchor when it does not fit below it
        if (location[1] + menuLayoutHeight > visibleFrame.height()) {
            // For example, an anchor at y=1500 with a 600 px menu in a 1920 px frame gives 2100 >
            // 1920, so the popup shifts up by 600.
            PopupWindowCompat.showAsDropDown(popupWindow, this, 0, -menuLayoutHeight, Gravity.TOP);
        } else {
            PopupWindowCompat.showAsDropDown(popupWindow, this, 0, 0, Gravity.TOP);
        }
        // Runs after showing, because the container's window layout params exist only once the
        // popup is attached.
        applyDimBehind(popupWindow);
        // A fresh callback each click captures this popup, so a selection dismisses the current
        // one before notifying the listener.
        menuLayout.setOnMenuItemSelectListener(new DataCallback() {
            @Override
            public void onItemSelected(MenuItem2 item) {
                popupWindow.dismiss();
                if (onMenuItemSelectListener != null) {
                    onMenuItemSelectListener.onItemSelected(item);
                }
            }
        });
    }

    /** Shows or hides the menu item with this id. */
    public void setItemVisible(int itemId, boolean visible) {
        // Ensures the layout exists and has its items before they are searched.
        updateLayout();
        List<MenuItem2> items = menuLayout.getMenuItems();
        if (items == null) return;
        for (MenuItem2 item : items) {
            // Every item carrying this id changes, not just the first one.
            if (item.getId() == itemId) item.visible = visible;
        }
        // Passing the list back re-renders the rows so the new visibility shows.
        menuLayout.setMenuItems(items);
    }

    public void setItemChecked(int menuIndex, boolean checked) {
        updateLayout();
        menuLayout.setItemChecked(menuIndex, checked);
    }

    /**
     * Prepares the shared menu layout; any public entry point that touches menuLayout calls this
     * first.
     */
    public final void updateLayout() {
        if (menuLayout == null) {
            menuLayout = new DropDownMenuLayout(getContext());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            menuLayout.setLayoutDirection(getLayoutDirection());
        }
        menuLayout.setStyle(style);

        // The resource is re-inflated only when the id differs, so items already edited in place
        // are not replaced by fresh copies on every click.
        if (menuLayout.getMenuResId() != menuResId)
            menuLayout.setMenuId(menuResId);

        // Applied after the resource, so an explicit list wins over resource items.
        if (menuItems != null) {
            menuLayout.setMenuItems(menuItems);
        }
        menuLayout.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
    }

    public final void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.DropDownMenu, defStyleAttr, 0);
        final int itemIconColor = a.getColor(R.styleable.DropDownMenu_ddm_item_icon_color, 0xFFFFFF);
        final int bgColor = a.getColor(R.styleable.DropDownMenu_ddm_bg_color, 0xFFFFFF);
        final int dividerColor = a.getColor(R.styleable.DropDownMenu_ddm_divider_color, 0);
        final int itemTextStyle = a.getResourceId(R.styleable.DropDownMenu_ddm_item_text_appearance, 0);
        // The icon size falls back to the library's normal icon dimension.
        final int itemIconSize = a.getDimensionPixelSize(
                R.styleable.DropDownMenu_ddm_item_icon_size, getResources().getDimensionPixelSize(R.dimen.icon_size_normal));
        // 0 means no menu resource; setMenuId ignores ids that are not positive.
        menuResId = a.getResourceId(R.styleable.DropDownMenu_ddm_menu, 0);

        a.recycle();

        style = DropDownMenuStyle.builder()
                .setDividerColor(dividerColor)
                .setItemIconColor(itemIconColor)
                .setItemTextAppearance(itemTextStyle)
                .setBackgroundColor(bgColor)
                .setItemIconSize(itemIconSize)
                .build();

        // Registered through super so the override below does not take it as the outside listener.
        super.setOnClickListener(this);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // Only this view itself reaches super; any other listener is stored and run from onClick,
        // so the menu still opens.
        if (l == this) {
            super.setOnClickListener(l);
        } else {
            clickListener = l;
        }
    }

    /**
     * Finds the popup's window root view and turns on a 0.8 dim behind it through the
     * WindowManager. How many parents sit above the content view depends on whether a background
     * is set and on the API level, with one more wrapper from M on. If no parent is found, the
     * content view is used instead. The popup must already be showing, and the container's layout
     * params must be WindowManager.LayoutParams for the cast to hold.
     */
    public static void applyDimBehind(PopupWindow popupWindow) {
        View container;
        if (popupWindow.getBackground() == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                container = (View) popupWindow.getContentView().getParent();
            } else {
                container = popupWindow.getContentView();
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                container = (View) popupWindow.getContentView().getParent().getParent();
            } else {
                container = (View) popupWindow.getContentView().getParent();
            }
        }
        if (container == null) {
            container = popupWindow.getContentView();
        }
        Context context = popupWindow.getContentView().getContext();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
        p.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        p.dimAmount = 0.8f;
        wm.updateViewLayout(container, p);
    }
}
