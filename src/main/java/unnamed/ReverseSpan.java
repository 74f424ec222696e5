/*
 * A span that leaves drawing unchanged and only reports whether its Direction config is reversed.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

import com.bluejamesbond.text.style.Direction;

public class ReverseSpan extends CharacterStyle {

    public Direction config;

    public boolean isReverse() {
        return config.isReverse();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
    }
}
