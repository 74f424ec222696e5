/*
 * A URLSpan whose click first passes the span and view to HeapInternal, then hands the span's URL
 * to the subclass's onUrlClicked instead of URLSpan's default opening of the link.
 */
package com.caldario.shaludeh.utils.span;

import android.text.style.URLSpan;
import android.view.View;

import com.briravik.android.internal.HeapInternal;

/**
 * url type span
 */
public abstract class CustomURLSpan extends URLSpan {
    public CustomURLSpan(String url) {
        super(url);
    }

    @Override
    public void onClick(View widget) {
        HeapInternal.capture_android_text_style_ClickableSpan_onClick(this, widget);
        onUrlClicked(this.getURL());
    }

    public abstract void onUrlClicked(String url);
}
