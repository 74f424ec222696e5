package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;
import android.content.Context;

public class ChildPresenter extends SubMenuBuilder {
    public ChildPresenter(Context context, ActionMenu actionMenu, MenuItemImpl listUpdateCallback) {
        super(context, actionMenu, listUpdateCallback);
    }

    /**
     * Also pushes the state to the parent menu, which must be a MenuBuilder or the cast throws.
     */
    @Override
    public void onItemsChanged(boolean enabledState) {
        super.onItemsChanged(enabledState);
        ((MenuBuilder)this.getParentMenu()).onItemsChanged(enabledState);
    }
}
