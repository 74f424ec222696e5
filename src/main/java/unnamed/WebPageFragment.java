package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

/**
 * Shows a page of the web site (payment invoices, the website template selection) in a WebView.
 * The page talks to the app through WebAppInterface ("Android"), which answers with the
 * presenter's session (current profile, manageable profiles).
 */
public class WebPageFragment extends Fragment {

    public static final String ARG_URL = "ARG_URL";
    public static final String ARG_TITLE = "ARG_TITLE";

    /** How callers build the fragment (both names are used). */
    public static final Factory Companion = new Factory();
    public static final Factory WebPageFactory = Companion;

    public static final class Factory {
        public WebPageFragment newInstance(String url, String title, ProfileViewContract<? extends BaseCallback> presenter) {
            WebPageFragment fragment = new WebPageFragment();
            Bundle args = new Bundle();
            args.putString(ARG_URL, url);
            args.putString(ARG_TITLE, title);
            fragment.setArguments(args);
            fragment.presenter = presenter;
            return fragment;
        }
    }

    public ProfileViewContract<? extends BaseCallback> presenter;
    public WebView webView;
    public String currentUrl;

    /** The address shown now (the first one until the page moves on). */
    public String getCurrentUrl() {
        if (currentUrl != null) return currentUrl;
        return getArguments() == null ? null : getArguments().getString(ARG_URL);
    }

    public String getTitle() {
        return getArguments() == null ? "" : getArguments().getString(ARG_TITLE, "");
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(inflater.getContext());
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.addJavascriptInterface(new WebAppInterface(getActivity(), presenter), "Android");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                currentUrl = url;
            }
        });
        String url = getCurrentUrl();
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        return webView;
    }

    /** Back goes back in the page's history first. */
    public boolean goBack() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }
}
