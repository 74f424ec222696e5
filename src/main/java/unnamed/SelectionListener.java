/*
 * Callback that receives a Chip when chips are selected.
 */
package unnamed;

import com.pchmn.materialchips.model.Chip;

public interface SelectionListener {
    void onChipsSelected(Chip chip);
}
