/*
 * Menu builder whose submenus are ChildPresenter instances bound to this menu and to the item each
 * one belongs to.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import android.content.Context;
import android.view.SubMenu;

public class ActionMenu extends MenuBuilder {

    public ActionMenu(Context context) {
        super(context);
    }

    @Override
    public SubMenu addSubMenu(int group, int id, int categoryOrder, CharSequence title) {
        // The cast relies on addInternal returning a MenuItemImpl, because only that type exposes
        // setSubMenu for linking the child menu.
        MenuItemImpl item = (MenuItemImpl) addInternal(group, id, categoryOrder, title);
        ChildPresenter childMenu = new ChildPresenter(getContext(), this, item);
        item.setSubMenu(childMenu);
        return childMenu;
    }

}
