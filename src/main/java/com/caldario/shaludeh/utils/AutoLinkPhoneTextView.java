/*
 * Turns a text view into a tap-to-dial control. Each time text is set, the view reinstalls a click
 * listener, and a tap opens a tel: view intent built from the text shown at that moment.
 */
package com.caldario.shaludeh.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.briravik.android.internal.HeapInternal;

public class AutoLinkPhoneTextView extends AppCompatTextView {

    public AutoLinkPhoneTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoLinkPhoneTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Opens the dialer with the displayed text as the phone number
    public final void setupClickToDial() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                // The number is read when the view is tapped, not when the listener was set, so
                // later text changes are picked up without reinstalling anything.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + getText()));
                getContext().startActivity(intent);
            }
        });
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // Re-registering replaces the previous listener, since a view holds only one click
        // listener.
        setupClickToDial();
    }

}
