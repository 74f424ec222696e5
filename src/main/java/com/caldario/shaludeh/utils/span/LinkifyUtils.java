/*
 * Turns the links in a TextView into clickable spans that report their URL to a callback.
 * LinkifyHelper first adds URLSpans for the given mask. Each one is then swapped for a
 * CustomURLSpan over the same range plus a primary-color span. linkify supplies a callback that
 * opens the URL in the app's web view.
 */
package com.caldario.shaludeh.utils.span;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;

import unnamed.AppUtils;
import io.reactivex.functions.Consumer;
import unnamed.LinkifyHelper;

public class LinkifyUtils {

    public static void linkifyWithCallback(TextView textView, int linkifyMask, Consumer<String> callback) {
        LinkifyHelper.addLinksToView(textView, linkifyMask);

        // Copies the text into a builder so spans can be added and removed on it.
        SpannableStringBuilder spanText = new SpannableStringBuilder(textView.getText());
        // The span array is taken before the loop, so the spans added or removed inside it don't
        // change what gets visited.
        URLSpan[] spans = spanText.getSpans(0, spanText.length(), URLSpan.class);
        for (URLSpan span : spans) {
            final int start = spanText.getSpanStart(span);
            final int end = spanText.getSpanEnd(span);
            final int flags = spanText.getSpanFlags(span);

            CustomURLSpan uiURLSpan = new CustomURLSpan(span.getURL()) {
                @Override
                public void onUrlClicked(String url) {
                    try {
                        // Consumer.accept can throw checked exceptions, so errors are caught and
                        // printed here rather than passed out of the click.
                        callback.accept(url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };

            // The same start, end and flags keep the new spans on exactly the linked text; a link
            // over characters 6 to 20 stays over 6 to 20.
            spanText.setSpan(uiURLSpan, start, end, flags);
            spanText.setSpan(new ForegroundColorSpan(textView.getResources().getColor(R.color.primaryLightColor)),
                    start, end, flags);

            // The original span is removed so that only the callback span handles the click.
            spanText.removeSpan(span);
        }
        HeapInternal.suppress_android_widget_TextView_setText(textView, spanText);
    }

    public static void linkify(TextView textView, int linkifyMask) {
        linkifyWithCallback(textView, linkifyMask, url -> AppUtils.openWebView(textView.getContext(), url, ""));
    }
}
