// Stand-in for SimpleRecyclerView's CellOperations (not served): the cell list operations its
// adapter offers. The first-commit copy of the adapter only names it as a type.
package com.jaychang.srv;

public interface CellOperations {
}
