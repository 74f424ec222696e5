// Stand-in for SimpleRecyclerView's OnItemMoveListener (not served): hears an item dragged to a new
// place. The first-commit copy of the adapter only names it as a type.
package com.jaychang.srv.behavior;

public interface OnItemMoveListener {
}
