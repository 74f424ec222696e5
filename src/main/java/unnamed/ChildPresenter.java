package unnamed;

import android.content.Context;

public class ChildPresenter extends NestedMenu {
    public ChildPresenter(Context context, ActionMenu actionMenu, MenuEntry listUpdateCallback) {
        super(context, actionMenu, listUpdateCallback);
    }

    /**
     * Also pushes the state to the parent menu, which must be a MenuModel or the cast throws.
     */
    @Override
    public void setEnabledState(boolean enabledState) {
        super.setEnabledState(enabledState);
        ((MenuModel)this.getParentMenu()).updateEnabledState(enabledState);
    }
}
