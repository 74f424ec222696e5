// Stand-in for ChipsLayoutManager's DisappearingViewsManager (not served): only its container of
// the views that leave the screen during an item animation, which the first-commit copies name as
// a type.
package com.beloo.widget.chipslayoutmanager;

public class DisappearingViewsManager {

    public static class DisappearingViewsContainer {
    }
}
