/*
 * Fills the OAuth dialog's webView field from the layout and clears it in unbind. The lookup
 * throws if the id is missing or is not a WebView. A second call to unbind throws, because target
 * is null after the first.
 */
package com.caldario.shaludeh.ui.instagram;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;

public class InstagramOAuthDialog_ViewBinding implements Unbinder {
    public InstagramOAuthDialog target;

    public InstagramOAuthDialog_ViewBinding(InstagramOAuthDialog target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        InstagramOAuthDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
