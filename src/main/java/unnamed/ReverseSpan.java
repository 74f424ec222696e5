package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public class ReverseSpan extends CharacterStyle {

    public DirectionConfig config;

    public boolean isReverse() {
        return config.isReverse();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
    }
}
