package unnamed;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;

/**
 * One row of a DropDownMenu: the id, title, icon, visibility and checked state of an item of the
 * menu resource it was read from.
 */
public class MenuItem2 {

    public int id;
    public CharSequence title;
    public Drawable icon;
    public boolean visible = true;
    public boolean checked;

    public MenuItem2(int id, CharSequence title, Drawable icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }

    public static MenuItem2 from(MenuItem item) {
        MenuItem2 menuItem = new MenuItem2(item.getItemId(), item.getTitle(), item.getIcon());
        menuItem.visible = item.isVisible();
        menuItem.checked = item.isChecked();
        return menuItem;
    }

    public int getId() {
        return id;
    }

    /** The same as getId. */
    public int getItemId() {
        return id;
    }

    public CharSequence getTitle() {
        return title;
    }

    public Drawable getIcon() {
        return icon;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
