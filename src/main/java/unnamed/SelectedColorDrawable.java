/*
 * State-list drawable that shows one drawable in every state. It tints it with the selected color
 * in SRC_ATOP mode while the selected state is present, and clears the tint otherwise.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public class SelectedColorDrawable extends StateListDrawable {
    public int selectedColor;

    public SelectedColorDrawable(Drawable drawable, int selectedColor) {
        this.selectedColor = selectedColor;
        // Both entries hold the same drawable, so only the color filter tells the states apart.
        // The empty state set matches any state and acts as the fallback.
        addState(new int[]{android.R.attr.state_selected}, drawable);
        addState(new int[]{}, drawable);
    }

    @Override
    public boolean onStateChange(int[] states) {
        boolean selected = false;
        for (int state : states) {
            if (state == android.R.attr.state_selected) {
                selected = true;
            }
        }
        if (selected) {
            super.setColorFilter(selectedColor, PorterDuff.Mode.SRC_ATOP);
        } else {
            super.clearColorFilter();
        }
        return super.onStateChange(states);
    }

    @Override
    public boolean isStateful() {
        // Always true, so views send state changes here even if the entries alone would not ask
        // for them.
        return true;
    }
}
