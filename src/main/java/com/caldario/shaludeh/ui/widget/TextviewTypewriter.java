package com.caldario.shaludeh.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that writes its text out one character at a time, like a typewriter. The text given
 * in the layout is typed when the view is attached; animateText types any other text.
 */
public class TextviewTypewriter extends AppCompatTextView {

    public CharSequence fullText = "";
    public int index;
    public long characterDelay = 50;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final Runnable characterAdder = new Runnable() {
        @Override
        public void run() {
            setText(fullText.subSequence(0, index++));
            if (index <= fullText.length()) {
                handler.postDelayed(characterAdder, characterDelay);
            }
        }
    };

    public TextviewTypewriter(Context context) {
        super(context);
    }

    public TextviewTypewriter(Context context, AttributeSet attrs) {
        super(context, attrs);
        fullText = getText();
    }

    public TextviewTypewriter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fullText = getText();
    }

    public void animateText(CharSequence text) {
        fullText = text == null ? "" : text;
        index = 0;
        setText("");
        handler.removeCallbacks(characterAdder);
        handler.postDelayed(characterAdder, characterDelay);
    }

    public void setCharacterDelay(long millis) {
        characterDelay = millis;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (index == 0 && fullText.length() > 0) {
            animateText(fullText);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(characterAdder);
        super.onDetachedFromWindow();
    }
}
