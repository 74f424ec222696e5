package unnamed;

/**
 * How a list lays out its items: a vertical list, a vertical grid or a horizontal grid.
 */
public enum LayoutType {
    COMPLETE_LIST,
    GRID,
    GRID_HORIZONTAL
}
