/*
 * Loads a URL from the intent in a WebView under a toolbar titled from the intent, and closes the
 * screen when no URL is given. While the page loads, a network check runs on the side and only
 * shows a toast when there is no connection or a reachability test fails; loading is never
 * blocked. The progress view is hidden when a page finishes, Back walks the page history before
 * leaving, and the toolbar icons share the URL or open it outside the app.
 */
package com.caldario.shaludeh.ui.webWiew;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.caldario.shaludeh.ui.widget.SimpleToolbar;
import com.rey.material.widget.ProgressView;

import unnamed.Callback4;
import unnamed.NetworkChecker;
import unnamed.ResponseResult;
import unnamed.ShareHelper;

public class WebViewActivity extends BaseActivity {
    /**
     * Read once from EXTRA_URL in onCreate and reused for loading, sharing and opening externally.
     */
    public String url;
    public String title;
    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.circular_progress)
    public ProgressView circularProgress;
    @BindView(R.id.toolbar)
    public SimpleToolbar toolbar;

    @Override
    public void setupViews() {

    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        }
        else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);
        url = getIntent().getStringExtra("EXTRA_URL");
        title = getIntent().getStringExtra("EXTRA_TITLE");
        // Returning right after finish keeps an empty URL from reaching the network check or
        // loadUrl.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        if (!TextUtils.isEmpty(title)) {
            toolbar.setTitle(title);
        }
        NetworkChecker networkChecker = new NetworkChecker(activity);
        // Checks both a Google host and the page's own URL, so the weak-internet toast appears if
        // either one is unreachable while the device is connected.
        networkChecker.setCheckGoogle(true);
        networkChecker.setCheckCustom(true);
        networkChecker.setUrl(url);
        networkChecker.check(new Callback4<ResponseResult, String>() {
            @Override
            public void onResponse(ResponseResult result) {
                if (!result.isConnected()) {
                    Toast.makeText(activity, R.string.no_network_connection, Toast.LENGTH_SHORT).show();
                } else if (!result.isGoogleReachable() || !result.isCustomReachable()) {
                    Toast.makeText(activity, R.string.weak_internet, Toast.LENGTH_SHORT).show();
                }
            }
        });
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // onPageFinished fires for every finished page, including later navigations, and the
        // progress view is never shown again.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                circularProgress.setVisibility(View.GONE);
            }
        });
        webView.loadUrl(url);

    }

    @OnClick({R.id.imgShare, R.id.img_open})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgShare:
                ShareHelper.share(activity, title, url, false);
                break;
            case R.id.img_open:
                // Hands the URL to any app that handles ACTION_VIEW, such as a browser.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                break;
        }
    }

}
