/*
 * Shows either an HTML string or a URL in a full-screen WebView with JavaScript enabled and an
 * "Android" bridge object. onCreate binds the views and then calls setupWebView, which picks the
 * content source from the intent extras and closes the screen when neither is present. Back walks
 * the page history first, while the back image closes the screen at once.
 */
package com.caldario.shaludeh.ui.webWiew;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.caldario.shaludeh.ui.widget.LollipopFixedWebView;
import com.rey.material.widget.ProgressView;

import unnamed.AppUtils;
import unnamed.ProgressChromeClient;
import unnamed.WebAppInterface;

public class NoActionBarWebViewActivity extends BaseActivity {
    @BindView(R.id.webView)
    public LollipopFixedWebView webView;

    @BindView(R.id.circular_progress)
    public ProgressView circularProgress;

    /**
     * Sets only the HTML extra; callers that want a URL must put EXTRA_URL themselves.
     */
    public static Intent createHtmlIntent(Context activity, String html) {
        Intent intent = new Intent(activity, NoActionBarWebViewActivity.class);
        intent.putExtra("EXTRA_HTML", html);
        return intent;
    }

    public void setupWebView() {
        // Clears the cache, including disk files, before each load, so content is always fetched
        // again.
        webView.clearCache(true);
        webView.getSettings().setJavaScriptEnabled(true);
        ProgressChromeClient chromeClient = new ProgressChromeClient(this, AppUtils.getBaseUrls());
        webView.setWebChromeClient(chromeClient);
        // Scripts in the page can call WebAppInterface methods through the global name "Android".
        webView.addJavascriptInterface(new WebAppInterface(activity, null), "Android");
        // HTML wins when both extras are non-empty; a missing or empty value falls through to the
        // URL, and if both are missing or empty the activity finishes without loading.
        if (getIntent().hasExtra("EXTRA_HTML") && !TextUtils.isEmpty(getIntent().getExtras().getString("EXTRA_HTML"))) {
            String data = getIntent().getExtras().getString("EXTRA_HTML");
            // A null base URL loads the HTML with no origin of its own, so relative links in it
            // have nothing to resolve against.
            webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
        } else if (getIntent().hasExtra("EXTRA_URL") && !TextUtils.isEmpty(getIntent().getExtras().getString("EXTRA_URL"))) {
            String url = getIntent().getExtras().getString("EXTRA_URL");
            webView.loadUrl(url);
        } else {
            finish();
        }
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_action_bar_web_view);
        ButterKnife.bind(this);
        // Must follow bind, since setupWebView uses the webView field.
        setupWebView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Check if the key event was the Back button and if there's history
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        // If it wasn't the Back key or there's no web page history, bubble up to the default
        // system behavior
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.imgBack)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Finishes directly, skipping the page history that the Back key walks through.
            case R.id.imgBack:
                finish();
                break;
        }
    }
}
