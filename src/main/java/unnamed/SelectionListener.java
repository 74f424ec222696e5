package unnamed;

public interface SelectionListener {
    /**
     * Called with the Chip that was selected.
     */
    void onChipsSelected(Chip chip);
}
