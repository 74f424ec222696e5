/*
 * Shows either a web address or raw HTML, both taken from the fragment arguments, inside a web
 * view with a progress indicator. onCreateView inflates the layout and calls setupWebView, which
 * reads the arguments, configures the view and installs a client that hides the progress indicator
 * and routes links. After onStart registers with EventBus, a sticky HtmlChangeEvent delivered on
 * the main thread replaces the page or opens an iframe's source. The presenter from newInstance is
 * handed to the script bridge that pages can call.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment

import com.caldario.shaludeh.R
import com.caldario.shaludeh.ui.widget.LollipopFixedWebView
import com.rey.material.widget.ProgressView

import java.net.MalformedURLException
import java.net.URL
import java.util.regex.Pattern

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WebPageFragment : Fragment() {
    
    /**
     * Null until setupWebView runs from onCreateView, so the event handler uses safe calls on it.
     */
    var webView: LollipopFixedWebView? = null
        private set
    private var progressView: ProgressView? = null
    
    var rootView: View? = null
    /**
     * True for any non-empty url; setupWebView uses it to choose between loading the url and
     * rendering html.
     */
    var hasUrl: Boolean = false
    var html: String = ""
    var url: String = ""
    
    /**
     * Set only by newInstance and passed to the WebAppInterface that page scripts reach.
     */
    private var mPresenter: ProfileViewContract<out BaseCallback>? = null
    
    /**
     * Can differ from url after navigation, and is null before the view exists.
     */
    val currentUrl: String?
        get() = webView?.url
    
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onChangeHtmlEvent(event: HtmlChangeEvent) {
        var html = event.html
        
        // Removing the sticky event makes each posted HTML apply once; without this, a later
        // onStart would register again and receive it a second time.
        EventBus.getDefault().removeStickyEvent(event)
        
        // Content with an iframe is opened by its source URL instead of being rendered
        val p = Pattern.compile("iframe[^<>]+src=\"([^\"]+)\"")
        val m = p.matcher(html)
        if (html.contains("iframe") && m.find()) {
            val src = m.group(1)
            try {
                // Building a URL only checks the value; a relative or scheme-less src throws
                // MalformedURLException, and nothing is opened.
                URL(src)
                AppUtils.openUrlInApp(context, src)
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            }
        } else {
            // The added style keeps images within the view width and scales their height to match.
            html = "<style>img{display: inline;height: auto;max-width: 100%;}</style>" + html
            webView?.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        }
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.fragment_webview, container, false)
        
        rootView = v
        
        setupWebView()
        return v
    }
    
    override fun onDestroy() {
        // The isRegistered checks matter because EventBus throws if the same subscriber registers
        // twice, and onStart can run many times before onDestroy.
        if(EventBus.getDefault().isRegistered(this))  EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
    
    override fun onStart() {
        if(!EventBus.getDefault().isRegistered(this))  EventBus.getDefault().register(this)
        super.onStart()
    }
    
    fun setupWebView() {
        // Needs rootView, so this only works after inflation in onCreateView.
        webView = rootView!!.findViewById<View>(R.id.reader) as LollipopFixedWebView
        progressView = rootView!!.findViewById<View>(R.id.webview_progress) as ProgressView
        // Both keys are required; a missing one throws NullPointerException here, and newInstance
        // always sets them.
        url = arguments!!.getString("MY_URL")!!
        html = arguments!!.getString("MY_HTML")!!
        hasUrl = !url.isEmpty()
        
        webView!!.settings.userAgentString = AppUtils.getUserAgent(UserAgent.DESKTOP)
        webView!!.isVerticalScrollBarEnabled = false
        webView!!.isHorizontalScrollBarEnabled = false
        webView!!.settings.javaScriptEnabled = true
        webView!!.settings.javaScriptCanOpenWindowsAutomatically = true
        webView!!.settings.setSupportMultipleWindows(true)
        webView!!.webChromeClient = WebChromeClient()
        // Each instance starts with no cache, form data or history, so Back cannot go further back
        // than this page's first load.
        webView!!.clearCache(true)
        webView!!.clearFormData()
        webView!!.clearHistory()
        webView!!.settings.loadWithOverviewMode = true
        webView!!.settings.useWideViewPort = true
        // Page scripts see this object as a global named Android.
        webView!!.addJavascriptInterface(WebAppInterface(context, mPresenter), "Android")
        
        progressView!!.visibility = View.VISIBLE
        
        webView!!.webViewClient = object : WebViewClient() {
            
            override fun onPageFinished(view: WebView?, url: String?) {
                progressView!!.visibility = View.GONE
                super.onPageFinished(view, url)
            }
            
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // Also runs for failed subresources such as images, not only the main page.
                progressView!!.visibility = View.GONE
                super.onReceivedError(view, request, error)
            }
            
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Links with the resumi scheme go to the deep-link handler, and returning true
                // stops the web view from loading them.
                if (url!!.startsWith("resumi://")) {
                    AppUtils.openDeepLink(context, url)
                    
                    return true
                } else if (url.startsWith("http") && Uri.parse(url).host != Uri.parse(this@WebPageFragment.url).host) {
                    // Other sites open outside this page, away from the Android bridge
                    AppUtils.openUrlInApp(context, url)
                    
                    return true
                } else {
                    // Links on the same host, and non-http links, stay in this web view.
                    return super.shouldOverrideUrlLoading(view, url)
                }
            }
        }
        
        if (hasUrl) {
            webView?.loadUrl(url)
        } else {
            // Unlike onChangeHtmlEvent, this path adds no image style and sets no base URL.
            webView!!.loadData(html, "text/html", "UTF-8")
        }
        
        // The root view must hold focus for its key listener to receive Back.
        rootView?.requestFocus()
        rootView!!.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                
                // Back is consumed on key-up only while history exists; returning false lets the
                // host handle it otherwise.
                if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (webView!!.canGoBack()) {
                        webView!!.goBack()
                        return true
                    }
                }
                return false
            }
        })
    }
    
    companion object {
        
        /**
         * The presenter goes into a field because it cannot be stored in the Bundle; url and html
         * travel as arguments for setupWebView.
         */
        fun newInstance(url: String, html: String, presenter: ProfileViewContract<out BaseCallback>): WebPageFragment {
            WebPageFragment()
            val fragment = WebPageFragment()
            val bundle = Bundle()
            bundle.putString("MY_URL", url)
            bundle.putString("MY_HTML", html)
            fragment.arguments = bundle
            
            fragment.mPresenter = presenter
            return fragment
        }
    }
}
