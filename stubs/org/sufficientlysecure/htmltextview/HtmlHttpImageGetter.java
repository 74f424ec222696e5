// Stand-in for html-textview's HtmlHttpImageGetter (not served): fetches the <img> pictures of an
// HtmlTextView over HTTP(S) off the main thread and redraws the text when each one arrives.
// Relative sources are resolved against baseUrl; matchParentWidth scales a picture to the view's
// width.
package org.sufficientlysecure.htmltextview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;

public class HtmlHttpImageGetter implements Html.ImageGetter {

    private final TextView container;
    private final String baseUrl;
    private final boolean matchParentWidth;

    public HtmlHttpImageGetter(TextView textView) {
        this(textView, null, false);
    }

    public HtmlHttpImageGetter(TextView textView, String baseUrl, boolean matchParentWidth) {
        this.container = textView;
        this.baseUrl = baseUrl;
        this.matchParentWidth = matchParentWidth;
    }

    @Override
    public Drawable getDrawable(String source) {
        final UrlDrawable holder = new UrlDrawable();
        new Thread(() -> {
            try {
                URL url = baseUrl == null ? new URL(source) : new URL(new URL(baseUrl), source);
                Bitmap bitmap;
                try (InputStream in = url.openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
                if (bitmap == null) return;
                container.post(() -> {
                    Drawable picture = new BitmapDrawable(container.getResources(), bitmap);
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    int available = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
                    if ((matchParentWidth || width > available) && available > 0) {
                        height = height * available / width;
                        width = available;
                    }
                    picture.setBounds(0, 0, width, height);
                    holder.setBounds(0, 0, width, height);
                    holder.picture = picture;
                    // Re-setting the text makes the TextView measure and draw the new picture.
                    container.setText(container.getText());
                });
            } catch (Exception ignored) {
                // A picture that cannot be fetched stays an empty placeholder.
            }
        }).start();
        return holder;
    }

    /** Placeholder handed to the text at once; draws the picture once it has arrived. */
    private static final class UrlDrawable extends BitmapDrawable {
        Drawable picture;

        @Override
        public void draw(Canvas canvas) {
            if (picture != null) picture.draw(canvas);
        }
    }
}
