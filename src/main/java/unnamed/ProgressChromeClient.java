package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.caldario.shaludeh.ui.webWiew.NoActionBarWebViewActivity;

/**
 * The chrome client of the full-screen web page: the screen's progress wheel runs until the page
 * has loaded, and a link that asks for a new window opens in this page when it belongs to one of
 * the app's own sites (baseUrls), else in the browser.
 */
public class ProgressChromeClient extends WebChromeClient {

    public final NoActionBarWebViewActivity activity;
    public final String[] baseUrls;

    public ProgressChromeClient(NoActionBarWebViewActivity activity, String[] baseUrls) {
        this.activity = activity;
        this.baseUrls = baseUrls;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (activity.circularProgress == null) return;
        if (newProgress >= 100) {
            activity.circularProgress.stop();
            activity.circularProgress.setVisibility(View.GONE);
        } else if (activity.circularProgress.getVisibility() != View.VISIBLE) {
            activity.circularProgress.setVisibility(View.VISIBLE);
            activity.circularProgress.start();
        }
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        WebView.HitTestResult hit = view.getHitTestResult();
        String url = hit == null ? null : hit.getExtra();
        if (TextUtils.isEmpty(url)) return false;
        if (isOwnSite(url)) {
            view.loadUrl(url);
        } else {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
        return false;
    }

    public final boolean isOwnSite(String url) {
        if (baseUrls == null) return false;
        for (String base : baseUrls) {
            if (!TextUtils.isEmpty(base) && url.startsWith(base)) return true;
        }
        return false;
    }
}
