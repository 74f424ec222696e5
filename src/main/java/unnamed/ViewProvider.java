package unnamed;

public interface ViewProvider {
    /**
     * Builds a RowAligner for the given view type.
     */
    RowAligner createView(int viewType);
}
