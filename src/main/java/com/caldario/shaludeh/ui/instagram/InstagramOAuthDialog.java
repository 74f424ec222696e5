/*
 * Declares a dialog with one WebView field that its binding class fills.
 */
package com.caldario.shaludeh.ui.instagram;

import android.app.Dialog;
import android.webkit.WebView;

import butterknife.BindView;

import com.caldario.shaludeh.R;

public class InstagramOAuthDialog extends Dialog {

    @BindView(R.id.webview)
    public WebView webView;

    protected InstagramOAuthDialog() {
        super(null);
    }
}
