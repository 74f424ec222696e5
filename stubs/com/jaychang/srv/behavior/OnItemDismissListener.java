// Stand-in for SimpleRecyclerView's OnItemDismissListener (not served): hears an item swiped away.
// The first-commit copy of the adapter only names it as a type.
package com.jaychang.srv.behavior;

public interface OnItemDismissListener {
}
